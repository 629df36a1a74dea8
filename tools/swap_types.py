#!/usr/bin/env python3
"""Swaps two resource type ids of package 0x7f in a linked apk (resources.arsc + every compiled XML) and in R.txt.

Why: aapt 1 aborts with "First type is not attr!" unless attr is type 0x01, while the app's R.java (aapt2 order)
has anim = 0x7f01 and attr = 0x7f03. Link with the two type bytes exchanged in public.xml (anim pinned as
0x7f03xxxx, attr as 0x7f01xxxx), then run this to exchange them back everywhere:
    swap_types.py APK [R.txt]          (types 0x01 <-> 0x03 by default)
Patched in place: typeSpec/type chunk ids, the type-name string order, every Res_value reference/attribute,
bag keys and parents in resources.arsc; resource maps and typed attribute values of every binary XML."""
import struct, sys, zipfile, os, shutil, re

A, B = 0x01, 0x03
PKG = 0x7f

def swap_id(v):
    if (v >> 24) == PKG:
        t = (v >> 16) & 0xff
        if t == A: return (v & 0xff00ffff) | (B << 16)
        if t == B: return (v & 0xff00ffff) | (A << 16)
    return v

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute

def patch_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32"""
    dt = buf[off + 3]
    if dt in REF_TYPES:
        v = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, swap_id(v))

def patch_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, swap_id(v))

def patch_arsc(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    assert typ == 0x0002
    off = hsz
    while off < size:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:
            patch_package(buf, off, chsz, csize)
        off += csize
    return bytes(buf)

def patch_package(buf, base, hsz, size):
    pid = struct.unpack_from('<I', buf, base + 8)[0]
    if pid != PKG: return
    type_strings = struct.unpack_from('<I', buf, base + 8 + 4 + 256)[0]
    # type string pool: swap the offsets of entries A-1 and B-1
    sp = base + type_strings
    stype, shsz, ssize, scount = struct.unpack_from('<HHII', buf, sp)
    assert stype == 0x0001
    if scount >= max(A, B):
        ia, ib = sp + shsz + 4 * (A - 1), sp + shsz + 4 * (B - 1)
        oa, ob = struct.unpack_from('<I', buf, ia)[0], struct.unpack_from('<I', buf, ib)[0]
        struct.pack_into('<I', buf, ia, ob); struct.pack_into('<I', buf, ib, oa)
    off = base + hsz
    end = base + size
    while off < end:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0202, 0x0201):  # typeSpec / type: id is the first byte after the header
            tid = buf[off + 8]
            if tid == A: buf[off + 8] = B
            elif tid == B: buf[off + 8] = A
        if ctype == 0x0201:
            patch_type(buf, off, chsz, csize)
        off += csize

def patch_type(buf, off, hsz, size):
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    offsets = off + hsz
    sparse = buf[off + 9] & 0x01  # FLAG_SPARSE (api 26+); aapt 1 does not write it
    for i in range(count):
        if sparse:
            return  # not produced by aapt 1
        eo = struct.unpack_from('<I', buf, offsets + 4 * i)[0]
        if eo == 0xffffffff: continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # FLAG_COMPLEX: ResTable_map_entry
            patch_u32(buf, e + 8)  # parent
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                patch_u32(buf, m)          # name (attr id)
                patch_value(buf, m + 4)    # value
                m += 12
        else:
            patch_value(buf, e + esize)

def patch_xml(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003: return data
    off = hsz
    while off < min(size, len(buf)):
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if csize == 0: break
        if ctype == 0x0180:  # resource map
            for p in range(off + chsz, off + csize, 4): patch_u32(buf, p)
        elif ctype == 0x0102:  # start element
            ext = off + chsz
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            a = ext + attr_start
            for _ in range(attr_count):
                patch_value(buf, a + 12)
                a += attr_size
        elif ctype == 0x0104:  # CDATA: typedData after header(16)+data index(4)
            patch_value(buf, off + chsz + 4)
        off += csize
    return bytes(buf)

def patch_apk(path):
    tmp = path + '.swap'
    with zipfile.ZipFile(path) as zi, zipfile.ZipFile(tmp, 'w') as zo:
        for info in zi.infolist():
            d = zi.read(info.filename)
            if info.filename == 'resources.arsc':
                d = patch_arsc(d)
            elif info.filename.endswith('.xml') and (info.filename.startswith('res/') or info.filename == 'AndroidManifest.xml'):
                d = patch_xml(d)
            zo.writestr(info, d)
    os.replace(tmp, path)

def patch_rtxt(path):
    out = []
    for line in open(path):
        line = re.sub(r'0x7f0[13][0-9a-f]{4}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), line)
        out.append(line)
    # type names follow their ids: "int anim x 0x7f01...." stays as written by aapt with swapped ids
    open(path, 'w').write(''.join(out))

if __name__ == '__main__':
    patch_apk(sys.argv[1])
    if len(sys.argv) > 2: patch_rtxt(sys.argv[2])
