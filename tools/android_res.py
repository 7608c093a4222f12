#!/usr/bin/env python3
"""Build step for the Android parts that Maven cannot do by itself (run by exec-maven-plugin).

usage: android_res.py TARGET_DIR AAR_CLASSPATH_FILE

For every AAR listed in AAR_CLASSPATH_FILE (written by dependency:build-classpath): unpack it, put its classes.jar (and libs/*.jar) into TARGET/classes
(androidx.test AARs into TARGET/test-classes), and copy its res/ with the rewrites Debian's aapt
needs. Then aapt makes R.java for the app and every library package, and the resource package
resources.ap_ that Robolectric reads through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "pub.hanks.bee.todo"


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/MANIFEST") or name == "module-info.class":
                continue
            jar.extract(name, dest)


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        body, seen, out = match.group(2), set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|<!--.*?-->|\s+|[^<]+', body, re.S):
            piece = attr.group(0)
            name = re.match(r'<attr\b[^>]*?\sname="([^"]+)"', piece)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
                if name.group(1).startswith("android:"):
                    piece = re.sub(r'\s+format="[^"]*"', "", piece)
            out.append(piece)
        return match.group(1) + "".join(out) + match.group(3)

    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def copy_res(src, dest):
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as handle:
                text = handle.read()
            folder = os.path.basename(root)
            if folder.startswith("values"):
                text = rewrite_values(text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            with open(out, "w", encoding="utf-8") as handle:
                handle.write(text)


def write_library_r(gen, package, r_txt, symbols):
    """Writes R for a library package: its own R.txt names, with the app's merged values (as the
    Android Gradle plugin does). ColorStateListItem_android_lStar takes ColorStateListItem_lStar's
    value, since the rewrites above drop android:lStar (API 31) for aapt."""
    classes = {}
    with open(r_txt, encoding="utf-8") as handle:
        for line in handle:
            kind, rtype, name = line.split()[:3]
            found = symbols.get((rtype, name))
            if found is None and name.endswith("_android_lStar"):
                found = symbols.get((rtype, name.replace("_android_lStar", "_lStar")))
            if found is None:
                continue
            classes.setdefault(rtype, []).append("        public static final %s %s = %s;" % (
                found[0], name, found[1].replace("{", "{ ").replace("}", " }") if found[0] == "int[]" else found[1]))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as handle:
        handle.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, fields in classes.items():
            handle.write("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join(fields)))
        handle.write("}\n")


def main():
    target = sys.argv[1]
    with open(sys.argv[2], encoding="utf-8") as handle:
        classpath = handle.read().strip()
    base = os.path.dirname(target)
    aar_root = os.path.join(target, "aar")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(aar_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for entry in classpath.split(os.pathsep):
        if not entry.endswith(".aar"):
            continue
        name = os.path.basename(entry)[:-4]
        unpacked = os.path.join(aar_root, name)
        with zipfile.ZipFile(entry) as aar:
            aar.extractall(unpacked)
        classes_dir = os.path.join(target, "test-classes" if "/androidx/test/" in entry else "classes")
        jars = [os.path.join(unpacked, "classes.jar")]
        libs = os.path.join(unpacked, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unpack_jar(jar, classes_dir)
        manifest = open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(unpacked, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(unpacked, "res-aapt"))
            res_dirs.append(os.path.join(unpacked, "res-aapt"))
        r_txt = os.path.join(unpacked, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and package != APP_PACKAGE:
            packages.append((package, r_txt))

    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
               "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["--auto-add-overlay", "--output-text-symbols", target, "-F", apk]
    subprocess.run(command, check=True)
    symbols = {}
    with open(os.path.join(target, "R.txt"), encoding="utf-8") as handle:
        for line in handle:
            kind, rtype, name, value = line.strip().split(" ", 3)
            symbols[(rtype, name)] = (kind, value)
    for package, r_txt in packages:
        write_library_r(gen, package, r_txt, symbols)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as handle:
        handle.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                     "android_custom_package=%s\n" % (apk, manifest, assets, APP_PACKAGE))


if __name__ == "__main__":
    main()
