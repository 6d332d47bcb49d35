#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin).

Maven resolves the AAR libraries but puts none on a class path, and no Android SDK is here. This:
  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into
     target/test-classes), so that the compiler and the tests see them; class files that still
     name the old support library get the androidx names, as Gradle's Jetifier does;
  2. runs Debian's aapt2 over src/main/res and every AAR's res to make R.java for the app and for
     each library package, and target/resources.ap_ for Robolectric.
"""
import io, os, re, shutil, struct, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# The build folder (target/ unless given): Maven copied the AARs into its aars/.
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
resdir = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Classes of a library that the app replaces from stubs/android (see README).
SKIP = ('com/alibaba/android/arouter/utils/ClassUtils',)
# Jetifier's mapping for the support-library names that two served AARs still use.
JETIFIED = ('com.alibaba.arouter-api', 'io.github.scwang90.refresh-layout-kernel')
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/v4/app/', b'androidx/core/app/'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/', b'androidx/core/widget/'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool (UTF-8 entries)."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = CP_SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def unpack_jar(data, dest, rename):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if not name.endswith('.class') or name.startswith(SKIP) or name.startswith('META-INF/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jetify(jar.read(entry)) if rename else jar.read(entry))


def main():
    shutil.rmtree(resdir, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_args, packages = [], []
    for aar in sorted(os.listdir(aars)):
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(target, 'test-classes' if aar.startswith('androidx.test') else 'classes')
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.read(n), dest, aar.startswith(JETIFIED))
            if aar.startswith('androidx.test'):
                continue
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                out = os.path.join(resdir, aar[:-4])
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        # aapt v1 can't read the API 31+ folders
                        if re.search(r'-v(3[1-9]|[4-9]\d)\b', n.split('/')[1]):
                            continue
                        p = os.path.join(out, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, 'wb') as f:
                            f.write(z.read(n))
                res_args += ['-S', os.path.join(out, 'res')]
            if 'R.txt' in names and z.read('R.txt').strip():
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    # aapt2: each res folder compiled on its own, then linked; the libraries go first as overlays
    # and the app's res last, so that the app's values win.
    flat = os.path.join(target, 'aapt2')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []
    for i, res in enumerate(res_args[1::2] + [os.path.join(root, 'src/main/res')]):
        z = os.path.join(flat, '%03d.zip' % i)
        if subprocess.call(['aapt2', 'compile', '--dir', res, '-o', z]) != 0:
            sys.exit(1)
        zips.append(z)
    cmd = ['aapt2', 'link', '--auto-add-overlay', '-I', FRAMEWORK,
           '--manifest', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '--java', gen, '-o', os.path.join(target, 'resources.ap_'), zips[0]]
    for z in zips[1:]:
        cmd += ['-R', z]
    if os.path.isdir(os.path.join(root, 'src/main/assets')):
        cmd += ['-A', os.path.join(root, 'src/main/assets')]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    sys.exit(subprocess.call(cmd))


if __name__ == '__main__':
    main()
