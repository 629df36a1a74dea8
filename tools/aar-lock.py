#!/usr/bin/env python3
"""Resolve a closure of Android (AAR + JAR) Maven dependencies the way Gradle would
(highest version wins, packaging taken from each POM, KMP root modules followed to
their -android/-jvm artifact) and print a flat <dependency> list (each with
exclusions *:*) for android-deps/pom.xml.  Needed because AndroidX POMs often
omit <type>aar</type>, so plain Maven resolution asks for missing .jar files.
Usage: aar-lock.py g:a:v [g:a:v ...] > deps.xml     (POMs are fetched with mvn)"""
import sys, os, re, subprocess, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor
M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    g, a, v = gav
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false',
                        f'-Dartifact={g}:{a}:{v}:pom'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return os.path.exists(p)

def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        if part.isdigit(): out.append((2, int(part), ''))
        else:
            rank = {'alpha': 0, 'beta': 0.5, 'rc': 0.8}.get(re.sub(r'\d+', '', part).lower(), 1)
            n = re.sub(r'\D', '', part); out.append((rank, int(n) if n else 0, part))
    return out

_cache = {}
def parse(gav):
    if gav in _cache: return _cache[gav]
    g, a, v = gav
    t = ET.parse(pom_path(g, a, v)).getroot()
    txt = lambda e, k: (e.find('m:' + k, NS).text.strip() if e.find('m:' + k, NS) is not None and e.find('m:' + k, NS).text else None)
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = t.find('m:properties', NS)
    if pe is not None:
        for c in pe: props[c.tag.split('}')[1]] = (c.text or '').strip()
    managed = {}
    par = t.find('m:parent', NS)
    if par is not None:
        pg, pa, pv = txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version')
        props.setdefault('project.parent.version', pv)
        if fetch((pg, pa, pv)):
            pp, pm = parse((pg, pa, pv))[2:4]
            for k, val in pp.items(): props.setdefault(k, val)
            managed.update(pm)
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for d in t.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
        managed[(sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')))] = sub(txt(d, 'version'))
    deps = []
    for d in t.findall('m:dependencies/m:dependency', NS):
        scope = txt(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        dg, da = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId'))
        dv = sub(txt(d, 'version')) or managed.get((dg, da))
        if not dv or '$' in dv:
            print(f'WARN no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr); continue
        m = re.match(r'^[\[(]([^,\])]+)[\])]$', dv)  # [1.7.6]
        if m: dv = m.group(1)
        elif dv[0] in '[(':
            lo = dv[1:].split(',')[0].strip(); dv = lo or dv
            print(f'WARN range {dv} for {dg}:{da}, taking lower bound', file=sys.stderr)
        deps.append((dg, da, dv))
    packaging = txt(t, 'packaging') or 'jar'
    r = (packaging, deps, props, managed)
    _cache[gav] = r
    return r

def main(roots):
    roots = [tuple(r.split(':')[:3]) for r in roots]
    best = {}
    for g, a, v in roots:
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v
    pool = ThreadPoolExecutor(3)
    tried = set()
    while True:
        seen, frontier, edges, processed = {}, [(g, a) for g, a, _ in roots], {}, {}
        while frontier:
            need = [(g, a, best[(g, a)]) for g, a in frontier if (g, a) not in seen]
            for g, a in frontier: seen.setdefault((g, a), len(seen))
            missing = [x for x in need if not os.path.exists(pom_path(*x))]
            list(pool.map(fetch, missing))
            nxt = []
            for gav in need:
                processed[gav[:2]] = gav[2]
                if not os.path.exists(pom_path(*gav)):
                    print(f'ERROR pom not found: {":".join(gav)}', file=sys.stderr); continue
                for dg, da, dv in parse(gav)[1]:
                    edges.setdefault((dg, da), set()).add(dv)
                    if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]): best[(dg, da)] = dv
                    if (dg, da) not in seen: nxt.append((dg, da))
            frontier = list(dict.fromkeys(nxt))
        # fixpoint: versions only ever go up, so stop when nothing new got bumped
        changed = [ga for ga in seen if processed.get(ga) != best[ga]]
        # align lock-step AndroidX groups (Gradle gets this from module-metadata constraints)
        groups = {}
        for ga in seen:
            if ga[0].startswith('androidx.'):
                groups.setdefault(ga[0], []).append(ga)
        for grp, gas in groups.items():
            top = max((best[ga] for ga in gas), key=vkey)
            for ga in gas:
                if best[ga] != top and (ga[0], ga[1], top) not in tried:
                    tried.add((ga[0], ga[1], top))
                    if fetch((ga[0], ga[1], top)):
                        print(f'INFO aligned {ga[0]}:{ga[1]} {best[ga]} -> {top}', file=sys.stderr)
                        best[ga] = top; changed.append(ga)
        if not changed: break
    out = []
    for (g, a) in seen:  # breadth-first order: dependents before their dependencies (aapt -S order)
        v = best[(g, a)]
        if not os.path.exists(pom_path(g, a, v)): continue
        packaging, deps = parse((g, a, v))[:2]
        # KMP root module: real classes live in a-android / a-jvm
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps): continue
        if packaging in ('pom',): continue
        typ = 'aar' if packaging == 'aar' else 'jar'
        out.append((g, a, v, typ))
    print('<!-- generated by tools/aar-lock.py ' + ' '.join(':'.join(r) for r in roots) + ' -->')
    for g, a, v, typ in out:
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
              + (f'<type>{typ}</type>' if typ != 'jar' else '')
              + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print(f'{len(out)} artifacts ({sum(1 for o in out if o[3]=="aar")} aar)', file=sys.stderr)

if __name__ == '__main__':
    main(sys.argv[1:])
