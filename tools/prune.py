#!/usr/bin/env python3
"""Development aid: finds the part of the tree that compiles now. Compiles (mvn compile -Dout=target-prune), adds
every file that has a compile error to build-excludes.txt, and repeats until the build compiles. Prints what it
added. The list is meant to shrink as files are mended: run with --reset to start again from the files listed
in --keep (default: none) before pruning."""
import argparse, os, re, subprocess, sys
ap = argparse.ArgumentParser()
ap.add_argument('--reset', action='store_true'); ap.add_argument('--keep', default='')
ap.add_argument('--out', default='target-prune'); ap.add_argument('--max-rounds', type=int, default=30)
a = ap.parse_args()
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(top, 'build-excludes.txt')
def read(p):
    return [l.rstrip('\n') for l in open(p)] if os.path.exists(p) else []
header = [l for l in read(lst) if l.startswith('#') or not l.strip()]
excluded = set() if a.reset else {l.split('#')[0].strip() for l in read(lst)} - {''}
if a.reset and a.keep: excluded |= {l.split('#')[0].strip() for l in read(a.keep)} - {''}
src = re.compile(r'/app/' + re.escape(a.out) + r'/sources/([^\s:\[]+\.(?:kt|java))')
def write():
    with open(lst, 'w') as fh:
        fh.write(''.join(h + '\n' for h in header if h.strip() or True) if header else '')
        fh.write(''.join(p + '\n' for p in sorted(excluded)))
added_all = set()
for rnd in range(a.max_rounds):
    write()
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dout=' + a.out], cwd=top, capture_output=True, text=True)
    log = r.stdout + r.stderr
    if r.returncode == 0:
        print(f'round {rnd}: compiles; {len(excluded)} excluded, {len(added_all)} added this run'); break
    bad = set()
    for line in log.splitlines():
        if line.startswith('[ERROR]') or 'File being compiled' in line or line.startswith('e: '):
            bad |= set(src.findall(line))
    bad -= excluded
    if not bad:
        sys.stderr.write(log[-6000:]); sys.exit(f'round {rnd}: build fails with no file to exclude (see above)')
    print(f'round {rnd}: {len(bad)} files with errors excluded', flush=True)
    excluded |= bad; added_all |= bad
else:
    sys.exit('no fixpoint reached')
