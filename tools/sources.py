#!/usr/bin/env python3
"""Lays out the source tree that is built: every file of the given roots, less the paths listed in the
exclude file (one path a line, relative to its root, '#' comments), as symbolic links under --out."""
import argparse, os, shutil

ap = argparse.ArgumentParser()
ap.add_argument('--out', required=True); ap.add_argument('--exclude', required=True)
ap.add_argument('roots', nargs='+')
a = ap.parse_args()
excluded = {l.split('#')[0].strip() for l in open(a.exclude)} - {''} if os.path.exists(a.exclude) else set()
shutil.rmtree(a.out, ignore_errors=True)
n = 0
for root in a.roots:
    if not os.path.isdir(root): continue
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in excluded or not f.endswith(('.kt', '.java')): continue
            os.makedirs(os.path.join(a.out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), os.path.join(a.out, rel)); n += 1
print(f'sources: {n} files linked, {len(excluded)} excluded')
