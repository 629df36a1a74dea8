#!/usr/bin/env python3
"""Link the app's res/ + the AARs' res/ with Debian aapt 1 against framework-res.apk (API 29).
 * pins the app's resource ids to the hand-written R.java (generated values/public.xml);
 * checks every R.java id against aapt's R.txt (fails on a mismatch);
 * writes R.java for each library package from its R.txt with the ids of this resource table;
 * writes com/android/tools/test_config.properties for Robolectric.
The app's own R (aapt's) is NOT emitted: the hand-written one in src/main/java is used."""
import argparse, os, re, shutil, subprocess, sys, glob
import xml.etree.ElementTree as ET
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import swap_types  # aapt 1 needs attr as the first type: link with anim/attr type ids exchanged, then swap back

ap = argparse.ArgumentParser()
for k in ('package', 'manifest', 'res', 'r-java', 'libs', 'assets', 'work', 'gen', 'test-res'):
    ap.add_argument('--' + k, required=True)
ap.add_argument('--app-assets', default='')
ap.add_argument('--also-package', action='append', default=[], help='package that gets an R class with every app resource')
ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
a = ap.parse_args()
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')

# --- 1. hand-written R.java -> {(type, field): id}
rjava, cur = {}, None
for line in open(a.r_java, encoding='utf-8'):
    m = re.search(r'static\s+final\s+class\s+(\w+)', line)
    if m: cur = m.group(1); continue
    m = FIELD.search(line)
    if m and cur and cur != 'styleable':
        rjava[(cur, m.group(1))] = int(m.group(2), 0)

# --- 2. names the app's res/ defines, by (type, sanitized name)
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals', 'array': 'array',
               'string-array': 'array', 'integer-array': 'array', 'fraction': 'fraction', 'drawable': 'drawable'}
names, value_ids = {}, set()
def add(t, n): names[(t, re.sub(r'[.\-:]', '_', n))] = n
for d in sorted(os.listdir(a.res)):
    base = d.split('-')[0]
    for f in glob.glob(os.path.join(a.res, d, '*')):
        if base == 'values':
            for e in ET.parse(f).getroot():
                n = e.get('name')
                if not n: continue
                if e.tag == 'item':
                    add(e.get('type'), n)
                    if e.get('type') == 'id': value_ids.add(n)
                elif e.tag == 'declare-styleable':
                    for c in e:
                        if c.tag == 'attr' and not c.get('name', '').startswith('android:'): add('attr', c.get('name'))
                elif e.tag in VALUE_TYPES: add(VALUE_TYPES[e.tag], n)
        else:
            add(base, os.path.basename(f).split('.')[0])
            if f.endswith('.xml'):
                for n in re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()): add('id', n)

# --- 3. app res copy + values/public.xml
work = a.work
shutil.rmtree(work, ignore_errors=True); os.makedirs(work)
appres = os.path.join(work, 'app-res'); shutil.copytree(a.res, appres)
os.makedirs(os.path.join(appres, 'values'), exist_ok=True)
missing = [k for k in rjava if k not in names]
with open(os.path.join(appres, 'values', 'public.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, f), rid in sorted(rjava.items(), key=lambda kv: kv[1]):
        if (t, f) in names: fh.write(f'  <public type="{t}" name="{names[(t, f)]}" id="0x{swap_types.swap_id(rid):08x}"/>\n')
    # aapt 1 does not count @+id/ of layouts as defined when it checks <public>: declare them
    for (t, f), rid in sorted(rjava.items(), key=lambda kv: kv[1]):
        if t == 'id' and (t, f) in names and names[(t, f)] not in value_ids:
            fh.write(f'  <item type="id" name="{names[(t, f)]}"/>\n')
    fh.write('</resources>\n')
if missing: print(f'aapt_link: {len(missing)} R.java entries have no resource in res/ (not pinned): {missing[:10]}...')

# --- 4. aapt package
libs = [l.rstrip('\n').split('\t') for l in open(a.libs)]
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '-M', a.manifest, '-I', a.framework,
       '-S', appres]
for pkg, resdir, _ in libs:
    if resdir != '-': cmd += ['-S', resdir]
assets = os.path.join(work, 'assets')  # the app's assets over the libraries'
for d in (a.assets, a.app_assets):
    if d and os.path.isdir(d): shutil.copytree(d, assets, dirs_exist_ok=True)
if os.path.isdir(assets) and os.listdir(assets): cmd += ['-A', assets]
apk = os.path.join(work, 'resources.ap_')
cmd += ['-F', apk, '-J', os.path.join(work, 'gen'), '--output-text-symbols', work]
os.makedirs(os.path.join(work, 'gen'))
with open(os.path.join(work, 'aapt-command.txt'), 'w') as fh: fh.write(' '.join(cmd) + '\n')
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:]); sys.exit('aapt failed, see above; command in ' + work + '/aapt-command.txt')

swap_types.patch_apk(apk); swap_types.patch_rtxt(os.path.join(work, 'R.txt'))
# --- 5. table ids (R.txt), check the hand-written ids
table, arrays = {}, {}
for line in open(os.path.join(work, 'R.txt')):
    p = line.split(None, 3)
    if p[0] == 'int' and p[1] != 'styleable': table[(p[1], p[2])] = int(p[3], 0)
bad = [(k, hex(v), hex(table.get(k, 0))) for k, v in rjava.items() if k in names and table.get(k) != v]
if bad: sys.exit(f'aapt_link: ids differ from R.java: {bad[:20]}')

# --- 6. library R classes from their R.txt, with this table's ids
def parse_rtxt(path):
    ints, styl = {}, {}
    for line in open(path):
        p = line.strip().split(None, 3)
        if len(p) < 4: continue
        if p[0] == 'int[]':
            styl[p[2]] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', p[3])]
        elif p[1] == 'styleable': ints.setdefault('styleable', {})[p[2]] = int(p[3], 0)
        else: ints.setdefault(p[1], {})[p[2]] = int(p[3], 0)
    return ints, styl

dump = subprocess.run(['aapt', 'dump', 'resources', a.framework], capture_output=True, text=True).stdout
fw_attr_ids = {n: int(i, 16) for i, n in re.findall(r'resource 0x([0-9a-f]{8}) android:attr/(\w+):', dump)}
gen = a.gen; shutil.rmtree(gen, ignore_errors=True)
per_pkg = {}
for pkg, _, rtxt in libs + [(p, '-', os.path.join(work, 'R.txt')) for p in a.also_package]:
    if pkg == a.package: continue
    ints, styl = parse_rtxt(rtxt)
    d = per_pkg.setdefault(pkg, ({}, {}))
    for t, m in ints.items(): d[0].setdefault(t, {}).update(m)
    d[1].update(styl)
unresolved = set()
for pkg, (ints, styl) in sorted(per_pkg.items()):
    out = [f'package {pkg};\n\n/** Generated by tools/aapt_link.py from the AAR R.txt with ids of this resource table. */\n'
           'public final class R {\n  private R() {}\n']
    for t in sorted(ints):
        if t == 'styleable': continue
        out.append(f'  public static final class {t} {{\n    private {t}() {{}}\n')
        for n in sorted(ints[t]):
            rid = table.get((t, n))
            if rid is None: unresolved.add(f'{t}/{n}'); rid = 0
            out.append(f'    public static final int {n} = 0x{rid:08x};\n')
        out.append('  }\n')
    if styl:
        out.append('  public static final class styleable {\n    private styleable() {}\n')
        owner = {}
        for c, idx in ints.get('styleable', {}).items():
            parts = c.split('_')  # longest styleable name that prefixes the child wins
            for k in range(len(parts) - 1, 0, -1):
                s = '_'.join(parts[:k])
                if s in styl and idx < len(styl[s]):
                    owner.setdefault(s, []).append((idx, '_'.join(parts[k:]))); break
        for s in sorted(styl):
            kids = sorted(owner.get(s, []))
            # attr ids: framework ids (< 0x7f000000) kept from the AAR, own attrs re-mapped to this table
            attrs = []
            for idx, cname in kids:
                old = styl[s][idx]  # AAR R.txt: real ids for android: attrs, 0 or placeholders for own attrs
                if cname.startswith('android_'):
                    rid = old if 0 < old < 0x7f000000 else fw_attr_ids.get(cname[8:], 0)
                    if not rid: unresolved.add('android:attr/' + cname[8:])
                    attrs.append((rid, cname))
                else:
                    rid = table.get(('attr', cname))
                    if rid is None: unresolved.add('attr/' + cname); rid = 0
                    attrs.append((rid, cname))
            attrs.sort()
            out.append(f'    public static final int[] {s} = {{ ' + ', '.join(f'0x{i:08x}' for i, _ in attrs) + ' };\n')
            for i, (_, cname) in enumerate(attrs):
                out.append(f'    public static final int {s}_{cname} = {i};\n')
        out.append('  }\n')
    out.append('}\n')
    path = os.path.join(gen, *pkg.split('.'), 'R.java'); os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(''.join(out))
with open(os.path.join(work, 'unresolved.txt'), 'w') as fh: fh.write(''.join(u + '\n' for u in sorted(unresolved)))
if unresolved:
    print(f'aapt_link: {len(unresolved)} library R.txt entries are not in the table (id 0), e.g. {sorted(unresolved)[:8]}')

# --- 7. Robolectric config
cfgdir = os.path.join(a.test_res, 'com', 'android', 'tools'); os.makedirs(cfgdir, exist_ok=True)
with open(os.path.join(cfgdir, 'test_config.properties'), 'w') as fh:
    fh.write(f'android_resource_apk={os.path.abspath(apk)}\n'
             f'android_merged_manifest={os.path.abspath(a.manifest)}\n'
             f'android_merged_assets={os.path.abspath(assets)}\n'
             f'android_custom_package={a.package}\n')
print(f'aapt_link: {apk} ({os.path.getsize(apk)} bytes), {len(table)} resources, R for {len(per_pkg)} library packages, {len(rjava)} app ids pinned')
