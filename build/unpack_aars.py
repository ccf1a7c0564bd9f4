#!/usr/bin/env python3
"""Unpacks AARs for a Maven build: classes.jar and libs/*.jar into CLASSES, res/ into RES_OUT/<name>/res.

Writes RES_OUT/dirs.txt (one res folder a line) and RES_OUT/packages.txt (each AAR's manifest package),
which build/resources.py hands to aapt; values are rewritten where aapt 1 reads them otherwise (for_aapt1).
Usage: unpack_aars.py AARS_DIR CLASSES RES_OUT
"""
import io, os, re, shutil, struct, sys, zipfile

# Support-library names that an AAR built before AndroidX still uses, and where AndroidX has them (what the
# Android build's Jetifier does; SmartRefreshLayout 2.0.5 needs it).
ANDROIDX = {
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
SUPPORT = re.compile(rb'android/support/(?:annotation|v4/(?:view|content|widget|app)|v7/widget|design/widget)/\w+')

def to_androidx(data):
    """A class file whose constant pool names a support-library class gets the AndroidX name instead."""
    if not SUPPORT.search(data):
        return data
    def name(match):
        old = match.group(0).decode()
        if old.startswith('android/support/annotation/'):
            return ('androidx/annotation/' + old[len('android/support/annotation/'):]).encode()
        return ANDROIDX.get(old, old).encode()
    count, = struct.unpack_from('>H', data, 8)
    out, at, i = [data[:10]], 10, 1
    while i < count:
        tag = data[at]
        if tag == 1:
            length, = struct.unpack_from('>H', data, at + 1)
            text = SUPPORT.sub(name, data[at + 3:at + 3 + length])
            out.append(struct.pack('>BH', 1, len(text)) + text)
            at += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out.append(data[at:at + size])
            at += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[at:])
    return b''.join(out)

def unpack_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
            if entry.is_dir() or (entry.filename.startswith('META-INF/') and not entry.filename.endswith('.kotlin_module')):
                continue
            target = os.path.join(classes, entry.filename)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                content = jar.read(entry)
                out.write(to_androidx(content) if entry.filename.endswith('.class') else content)

STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)

def for_aapt1(xml):
    """aapt 1 reads <id name> as <item type="id" name>, and takes a styleable's attr once and an android:
    attr without a format of its own; a layout's @id/ that comes before its @+id/ is made by it."""
    def fix(match):
        seen = set()
        def keep(attr):
            if attr.group(1) in seen:
                return ''
            seen.add(attr.group(1))
            if attr.group(1).startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', attr.group(0))
            return attr.group(0)
        return ATTR.sub(keep, match.group(0))
    xml = re.sub(r'<id\b([^>]*?)/>', r'<item type="id"\1/>', xml)
    return STYLEABLE.sub(fix, xml)

def main(aars, classes, res_out):
    shutil.rmtree(res_out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(res_out)
    dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            names = aar.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                unpack_jar(aar.read(jar), classes)
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if res:
                base = os.path.join(res_out, name[:-4])
                for entry in res:
                    target = os.path.join(base, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = aar.read(entry)
                    if entry.endswith('.xml') and '/values' in entry:
                        data = for_aapt1(data.decode('utf-8')).encode('utf-8')
                    elif entry.endswith('.xml') and '/layout' in entry:
                        data = data.replace(b'"@id/', b'"@+id/')
                    with open(target, 'wb') as out:
                        out.write(data)
                dirs.append(os.path.join(base, 'res'))
                packages.append(package)
    with open(os.path.join(res_out, 'dirs.txt'), 'w') as out:
        out.write(''.join(d + '\n' for d in dirs))
    with open(os.path.join(res_out, 'packages.txt'), 'w') as out:
        out.write(''.join(p + '\n' for p in sorted(set(packages))))

if __name__ == '__main__':
    main(*sys.argv[1:4])
