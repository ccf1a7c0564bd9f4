#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt 1 for the Maven build.

- Gives every resource that the app's R.java names the id R.java gives it (a public.xml made from R.java,
  for the names that the resource folders define; aapt 1 wants an id that a layout makes with @+id declared
  in values as well), so that code and resource table agree.
- Makes R classes for each AAR's package and for each R package that the sources use (aapt
  --extra-packages), without their comments; the app's own R stays the R.java of the sources.
- Writes the resource package and Robolectric's test_config.properties.
Usage: resources.py MANIFEST APP_RES AAR_RES R_JAVA SOURCES OUT
"""
import os, re, shutil, struct, subprocess, sys, zipfile

APP_PACKAGE = 'com.obnelia.study'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable'}

def r_entries(r_java):
    """(type, name) -> id for the int fields of R.java's nested classes."""
    entries, kind = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            kind = m.group(1)
        m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m and kind and kind != 'styleable':
            entries[(kind, m.group(1))] = m.group(2)
    return entries

def defined(res_dirs):
    """(type, R field name) -> resource name of each resource the folders define, ids made by @+id included."""
    names = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            path = os.path.join(res, folder)
            for file in os.listdir(path):
                text = open(os.path.join(path, file), encoding='utf-8', errors='replace').read() \
                    if file.endswith('.xml') else ''
                if kind == 'values':
                    for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                        if tag == 'item':
                            m = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"' % re.escape(name), text) or \
                                re.search(r'<item\s[^>]*?type="(\w+)"[^>]*?name="%s"' % re.escape(name), text)
                            if m:
                                names[(m.group(1), name)] = name
                        elif tag in VALUE_TAGS:
                            names[(VALUE_TAGS[tag], name.replace('.', '_'))] = name
                elif kind in FILE_TYPES:
                    names[(kind, file.split('.')[0])] = file.split('.')[0]
                names.update((('id', i), i) for i in re.findall(r'@\+id/(\w+)', text))
    return names

def r_packages(sources, aar_packages):
    """The packages whose R the sources name, beside the AARs' own."""
    packages = set(aar_packages)
    for root, _, files in os.walk(sources):
        for file in files:
            if not file.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(root, file), encoding='utf-8', errors='replace').read()
            packages.update(re.findall(r'^import\s+([\w.]+)\.R\b(?!\.)', text, re.M))
            packages.update(re.findall(r'\b((?:com|androidx)\.[\w.]+?)\.R\.[a-z]+\.\w', text))
            own = re.search(r'^package\s+([\w.]+)', text, re.M)
            if own and re.search(r'(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|styleable|anim|mipmap|integer|raw|xml|array|attr)\.', text) \
                    and not re.search(r'^import\s+[\w.]+\.R\b', text, re.M):
                packages.add(own.group(1))
    return sorted(p for p in packages if p not in (APP_PACKAGE, 'android'))

def type_swap(ids):
    """R.java numbers attr as type 0x04, but aapt 1 must have attr first (type 0x01): aapt is given the two
    type bytes swapped, and they are swapped back in its output (swap_types(), and the R pass in main())."""
    attr = {int(v[4:6], 16) for (kind, _), v in ids.items() if kind == 'attr'}
    if len(attr) != 1 or attr == {0x01}:
        return {}
    other = attr.pop()
    return {0x01: other, other: 0x01}

def remap(value, swap):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in swap:
        return (value & 0xff00ffff) | (swap[(value >> 16) & 0xff] << 16)
    return value

REFERENCES = {0x01, 0x02, 0x07, 0x08}

def patch_value(data, at, swap):
    """A Res_value (size, res0, dataType, data) at `at`."""
    if data[at + 3] in REFERENCES:
        struct.pack_into('<I', data, at + 4, remap(struct.unpack_from('<I', data, at + 4)[0], swap))

def patch_arsc(data, swap):
    def chunks(start, end):
        while start < end:
            kind, header, size = struct.unpack_from('<HHI', data, start)
            yield start, kind, header, size
            start += size
    _, header, size = struct.unpack_from('<HHI', data, 0)
    for package, kind, pheader, psize in chunks(header, size):
        if kind != 0x0200:
            continue
        type_strings = package + struct.unpack_from('<I', data, package + 268)[0]
        count, = struct.unpack_from('<I', data, type_strings + 8)
        offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
        names = [struct.unpack_from('<I', data, offsets + 4 * i)[0] for i in range(count)]
        for a, b in swap.items():
            if a <= count and b <= count:
                struct.pack_into('<I', data, offsets + 4 * (a - 1), names[b - 1])
        for chunk, kind, cheader, csize in chunks(package + pheader, package + psize):
            if kind in (0x0201, 0x0202):
                data[chunk + 8] = swap.get(data[chunk + 8], data[chunk + 8])
            if kind != 0x0201:
                continue
            entries, = struct.unpack_from('<I', data, chunk + 12)
            start = chunk + struct.unpack_from('<I', data, chunk + 16)[0]
            for i in range(entries):
                offset, = struct.unpack_from('<I', data, chunk + cheader + 4 * i)
                if offset == 0xffffffff:
                    continue
                entry = start + offset
                esize, flags = struct.unpack_from('<HH', data, entry)
                if flags & 1:
                    struct.pack_into('<I', data, entry + 8, remap(struct.unpack_from('<I', data, entry + 8)[0], swap))
                    maps, = struct.unpack_from('<I', data, entry + 12)
                    for m in range(maps):
                        at = entry + esize + 12 * m
                        struct.pack_into('<I', data, at, remap(struct.unpack_from('<I', data, at)[0], swap))
                        patch_value(data, at + 4, swap)
                else:
                    patch_value(data, entry + esize, swap)

def patch_xml(data, swap):
    at = struct.unpack_from('<H', data, 2)[0]
    while at < len(data):
        kind, header, size = struct.unpack_from('<HHI', data, at)
        if kind == 0x0180:
            for i in range(at + header, at + size, 4):
                struct.pack_into('<I', data, i, remap(struct.unpack_from('<I', data, i)[0], swap))
        elif kind == 0x0102:
            ext = at + header
            start, asize, count = struct.unpack_from('<HHH', data, ext + 8)
            for i in range(count):
                patch_value(data, ext + start + asize * i + 12, swap)
        elif kind == 0x0104:
            patch_value(data, at + header + 4, swap)
        at += size

def swap_types(apk, swap):
    """Swaps the two type bytes back in the resource package."""
    with zipfile.ZipFile(apk) as old:
        items = [(info, bytearray(old.read(info))) for info in old.infolist()]
    for info, data in items:
        if info.filename == 'resources.arsc':
            patch_arsc(data, swap)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            patch_xml(data, swap)
    with zipfile.ZipFile(apk, 'w') as new:
        for info, data in items:
            new.writestr(info, bytes(data))

def main(manifest, app_res, aar_res, r_java, sources, out):
    shutil.rmtree(out, ignore_errors=True)
    public = os.path.join(out, 'public', 'values')
    os.makedirs(public)
    aar_dirs = [l.strip() for l in open(os.path.join(aar_res, 'dirs.txt')) if l.strip()]
    aar_packages = [l.strip() for l in open(os.path.join(aar_res, 'packages.txt')) if l.strip()]
    res_dirs = [app_res] + aar_dirs
    have = defined(res_dirs)
    ids = r_entries(r_java)
    swap = type_swap(ids)
    with open(os.path.join(public, 'public.xml'), 'w', encoding='utf-8') as xml:
        xml.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(ids.items()):
            if (kind, name) in have:
                xml.write('  <public type="%s" name="%s" id="0x%08x" />\n'
                          % (kind, have[(kind, name)], remap(int(value, 16), swap)))
        xml.write('</resources>\n')
    with open(os.path.join(public, 'ids.xml'), 'w', encoding='utf-8') as xml:
        xml.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name in sorted(ids):
            if kind == 'id' and (kind, name) in have:
                xml.write('  <item type="id" name="%s" />\n' % name)
        xml.write('</resources>\n')
    r_src = os.path.join(out, 'r')
    os.makedirs(r_src)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
               '-I', FRAMEWORK, '-F', os.path.join(out, 'resources.ap_'), '-J', r_src,
               '--extra-packages', ':'.join(r_packages(sources, aar_packages)),
               '-S', os.path.join(out, 'public')]
    assets = os.path.join(os.path.dirname(app_res), 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    if swap:
        swap_types(os.path.join(out, 'resources.ap_'), swap)
    os.remove(os.path.join(r_src, *APP_PACKAGE.split('.'), 'R.java'))
    types = re.compile(r'0x7f(%s)' % '|'.join('%02x' % t for t in swap)) if swap else None
    for root, _, files in os.walk(r_src):
        for file in files:
            path = os.path.join(root, file)
            text = re.sub(r'/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
            if types:
                text = types.sub(lambda m: '0x7f%02x' % swap[int(m.group(1), 16)], text)
            open(path, 'w', encoding='utf-8').write(re.sub(r'\n\s*\n', '\n', text))
    config = os.path.join(out, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config)
    with open(os.path.join(config, 'test_config.properties'), 'w') as props:
        props.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(out, 'resources.ap_')))
        props.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        props.write('android_custom_package=%s\n' % APP_PACKAGE)

if __name__ == '__main__':
    main(*sys.argv[1:7])
