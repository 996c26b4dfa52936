#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied into target/aar/{main,test}: its classes.jar and libs/*.jar go
   into target/classes (test AARs into target/test-classes), its res/ is kept for aapt, with
   <id name="x"/> rewritten as <item type="id" name="x"/>, which Debian's aapt reads.
2. Runs aapt on src/main/AndroidManifest.xml, src/main/res, the AARs' res/ and src/main/assets: the app's
   R (and the core library's, same values) into target/generated-sources/r, target/resources.ap_.
3. Writes one R class per library package from that library's R.txt, with the app's values.
4. Copies src/main/java into target/generated-sources/included, less the files that the pom's
   sources.excluded list (fnmatch patterns relative to src/main/java) leaves out.
"""
import fnmatch, os, re, shutil, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.brinovio.projectcosmos']


def unpack_aars():
    res_dirs = []
    for kind, classes in (('main', 'classes'), ('test', 'test-classes')):
        src = os.path.join(T, 'aar', kind)
        if not os.path.isdir(src):
            continue
        for name in sorted(os.listdir(src)):
            aar = os.path.join(src, name)
            out = os.path.join(T, 'aar', 'unpacked', name[:-4])
            if not os.path.isdir(out):
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                fix_ids(os.path.join(out, 'res'))
            libdir = os.path.join(out, 'libs')
            jars = [os.path.join(out, 'classes.jar')] + ([os.path.join(libdir, j) for j in sorted(os.listdir(libdir))
                                                          if j.endswith('.jar')] if os.path.isdir(libdir) else [])
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(T, classes),
                                     [n for n in z.namelist() if not n.startswith('META-INF/')])
            if kind == 'main' and os.path.isdir(os.path.join(out, 'res')):
                res_dirs.append(out)
    return res_dirs


def fix_ids(res):
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                p = os.path.join(d, f)
                s = open(p, encoding='utf-8').read()
                n = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                if n != s:
                    open(p, 'w', encoding='utf-8').write(n)


def run_aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for lib in libs:
        cmd += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', T, '--extra-packages', ':'.join(EXTRA_PACKAGES),
            '-F', os.path.join(T, 'resources.ap_')]
    if os.spawnvp(os.P_WAIT, 'aapt', cmd) != 0:
        sys.exit('aapt failed')
    return gen


def library_r(libs, gen):
    values = {}
    for line in open(os.path.join(T, 'R.txt'), encoding='utf-8'):
        typ, cls, name, value = line.rstrip('\n').split(' ', 3)
        values[(cls, name)] = (typ, value)
    done = set(EXTRA_PACKAGES) | {'life.mux.app'}
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        manifest = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if package in done or not os.path.isfile(rtxt):
            continue
        done.add(package)
        classes = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                classes.setdefault(parts[1], []).append((parts[2], *values[(parts[1], parts[2])]))
        lines = ['package %s;' % package, '', 'public final class R {']
        for cls in sorted(classes):
            lines.append('  public static final class %s {' % cls)
            for name, typ, value in classes[cls]:
                jt = 'int[]' if typ == 'int[]' else 'int'
                lines.append('    public static %s %s = %s;' % (jt, name, value))
            lines.append('  }')
        lines.append('}')
        out = os.path.join(gen, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def copy_sources(excluded):
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'generated-sources', 'included')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if any(fnmatch.fnmatch(rel, p) for p in excluded):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))


if __name__ == '__main__':
    excluded = [p for p in re.split(r'[\s,]+', ' '.join(sys.argv[1:])) if p and p != 'none']
    libs = unpack_aars()
    library_r(libs, run_aapt(libs))
    copy_sources(excluded)
