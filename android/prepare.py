#!/usr/bin/env python3
"""Android steps of the Maven build (run in its initialize phase), where there is no Android Gradle plugin:
fetch the AARs of aars.txt without transitive resolution, put their classes on the class paths, link the
app's and the libraries' resources with Debian's aapt, write each library's R class, and tell Robolectric
where the linked resources are. `mvn clean` makes it run again."""
import glob, os, re, subprocess, sys, zipfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(top, 'target')
aars = os.path.join(target, 'aars')
if os.path.exists(os.path.join(aars, 'done')):
    sys.exit(0)
os.makedirs(aars, exist_ok=True)

# 1. fetch: a throwaway pom that names every artifact with all of its own dependencies excluded
scopes = {'main': 'compile', 'test': 'test', 'plugin': 'provided'}
deps = []
for line in open(os.path.join(top, 'android', 'aars.txt')):
    if not line.strip():
        continue
    scope, coords = line.split()
    g, a, v, *t = coords.split(':')
    deps.append('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>'
                '<scope>%s</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>'
                '</exclusions></dependency>' % (g, a, v, (t or ['aar'])[0], scopes[scope]))
with open(os.path.join(aars, 'pom.xml'), 'w') as f:
    f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars</artifactId>'
            '<version>1</version><dependencies>%s</dependencies></project>' % ''.join(deps))
subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(aars, 'pom.xml'), 'dependency:copy-dependencies',
                '-Dmdep.useSubDirectoryPerScope=true', '-DoutputDirectory=' + aars], check=True)

# 2. classes: classes.jar and libs/*.jar of each AAR into target/classes (test AARs: target/test-classes)
services, libraries, res_dirs = {}, [], []
for scope, out in (('compile', 'classes'), ('test', 'test-classes')):
    dest = os.path.join(target, out)
    for path in sorted(glob.glob(os.path.join(aars, scope, '*.aar'))):
        name = os.path.basename(path)[:-4]
        with zipfile.ZipFile(path) as aar:
            for jar in [n for n in aar.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
                with zipfile.ZipFile(aar.open(jar)) as z:
                    for entry in z.infolist():
                        n = entry.filename
                        if entry.is_dir() or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                            continue
                        if n.startswith('META-INF/services/'):
                            services.setdefault((dest, n), []).append(z.read(n))
                            continue
                        if n.endswith('.kotlin_module'):  # same names in several AARs would overwrite each other
                            n = 'META-INF/%s_%s.kotlin_module' % (name, os.path.basename(jar)[:-4])
                        os.makedirs(os.path.dirname(os.path.join(dest, n)), exist_ok=True)
                        with open(os.path.join(dest, n), 'wb') as f:
                            f.write(z.read(entry))
            if 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
                package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
                libraries.append((package, aar.read('R.txt').decode()))
            res = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
            if res:
                res_dir = os.path.join(aars, 'res', name)
                res_dirs += ['-S', res_dir]
                for n in res:
                    version = re.search(r'-v(\d+)(/|-)', n)
                    if version and int(version.group(1)) >= 30:  # aapt 1 knows the framework up to API 29
                        continue
                    text = aar.read(n)
                    if n.endswith('.xml'):
                        text = text.decode()
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                        text = re.sub(r'\s(android|app):(lStar|fontVariationSettings|textFontWeight)="[^"]*"', '', text)
                        text = re.sub(r'<item name="android:(lStar|fontVariationSettings|textFontWeight)"[^>]*>[^<]*</item>'
                                      r'|<attr [^>]*name="android:(lStar|fontVariationSettings|textFontWeight)"[^>]*/>', '', text)
                        text = text.encode()
                    file = os.path.join(res_dir, n[4:])
                    os.makedirs(os.path.dirname(file), exist_ok=True)
                    with open(file, 'wb') as f:
                        f.write(text)
for (dest, n), parts in services.items():
    os.makedirs(os.path.dirname(os.path.join(dest, n)), exist_ok=True)
    with open(os.path.join(dest, n), 'wb') as f:
        f.write(b'\n'.join(p.strip() for p in parts) + b'\n')

# 3. resources: the app's first (its ids fixed by res/values/public.xml), then the libraries' as overlays
gen, assets = os.path.join(aars, 'gen'), os.path.join(aars, 'assets')
os.makedirs(gen, exist_ok=True)
os.makedirs(assets, exist_ok=True)
manifest = os.path.join(top, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
                '-S', os.path.join(top, 'src', 'main', 'res')] + res_dirs +
               ['-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk, '-J', gen,
                '--output-text-symbols', gen, '-A', assets], check=True)

# 4. each library's R class: its own symbols with the linked ids (the app keeps its committed R.java)
linked = {}
for line in open(os.path.join(gen, 'R.txt')):
    kind, type_, name, value = line.rstrip('\n').split(' ', 3)
    linked[type_, name] = (kind, value)
classes = {}
for package, symbols in libraries:
    for line in symbols.splitlines():
        if line.strip():
            type_, name = line.split(' ', 3)[1:3]
            if (type_, name) in linked:
                classes.setdefault(package, {}).setdefault(type_, set()).add(name)
sources = []
for package, types in classes.items():
    body = ''.join('  public static final class %s {\n%s  }\n' % (type_, ''.join(
        '    public static %s %s = %s;\n' % (linked[type_, n][0], n, linked[type_, n][1]) for n in sorted(members)))
        for type_, members in sorted(types.items()))
    file = os.path.join(aars, 'r', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(file), exist_ok=True)
    with open(file, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))
    sources.append(file)
subprocess.run(['javac', '-nowarn', '-d', os.path.join(target, 'classes')] + sources, check=True)

# 5. Robolectric's binary resource mode reads where the manifest and linked resources are
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=com.example.jetnewsapp\n' % (manifest, apk, assets))
open(os.path.join(aars, 'done'), 'w').close()
