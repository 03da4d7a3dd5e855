#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): what the Android Gradle plugin would do.

1. unpacks the AAR libraries (copied by maven-dependency-plugin into target/aars) and puts their
   classes on the class path (target/classes);
2. links the app's resources with the libraries' ones through Debian's aapt into the app's R,
   each library package's R, and the resource apk that Robolectric loads (target/resources.ap_);
3. lays out the sources that the build compiles: src/main/java less the files named in
   excluded-sources.txt, the stand-ins for unserved libraries (stubs/libs) and the generated R
   classes (target/app-src).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_GEN = os.path.join(TARGET, "r-gen")
APP_SRC = os.path.join(TARGET, "app-src")
SOURCES = os.path.join(ROOT, "src", "main", "java")
LIBRARY_STUBS = os.path.join(ROOT, "stubs", "libs")
APP_PACKAGE = "org.rennerix.marathoner"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # aapt 1 knows resources up to this API level


def unpack_aars():
    libraries = []
    for name in sorted(os.listdir(AARS)):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        out = os.path.join(UNPACKED, base)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
                aar.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for index, jar in enumerate(jars):
                if os.path.exists(jar):
                    extract_classes(jar, "%s-%d" % (base, index))
            open(stamp, "w").close()
        libraries.append(out)
    return libraries


def extract_classes(jar, unique):
    with zipfile.ZipFile(jar) as z:
        for entry in z.infolist():
            if entry.is_dir():
                continue
            name = entry.filename
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                # merged class trees: each module file keeps its own name, or Kotlin loses top-level functions
                name = "META-INF/%s.kotlin_module" % unique
            elif name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            dest = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if name.startswith("META-INF/services/") and os.path.exists(dest):
                with open(dest, "ab") as f:
                    f.write(b"\n" + z.read(entry))
            else:
                with open(dest, "wb") as f:
                    f.write(z.read(entry))


def api_level(folder):
    match = re.search(r"-v(\d+)(-|$)", folder)
    return int(match.group(1)) if match else 0


def fix_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    for name, value in macros.items():
        text = text.replace(">@macro/%s<" % name, ">%s<" % value)

    def styleable(match):
        body = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]+\"", r"\1", match.group(0))
        body = re.sub(r"<attr\s+format=\"[^\"]+\"\s+(name=\"android:[^\"]+\")", r"<attr \1", body)
        return body.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_library_res(library):
    """A library's res, made readable for aapt 1; None where it has none."""
    src = os.path.join(library, "res")
    if not os.path.isdir(src):
        return None
    dest = os.path.join(TARGET, "aar-res", os.path.basename(library))
    stamp = dest + ".fixed"
    if os.path.exists(stamp):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                macros.update(re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", text))
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                for name, value in macros.items():
                    text = text.replace('"@macro/%s"' % name, '"%s"' % value)
            with open(os.path.join(dest, folder, f), "w", encoding="utf-8") as out:
                out.write(text)
    open(stamp, "w").close()
    return dest


def read_symbols(path):
    """R.txt -> {(type, name): (java type, value)}, in file order."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, entries, app_symbols, dest_root):
    by_type = {}
    for key in entries:
        if key in app_symbols:
            by_type.setdefault(key[0], []).append(key[1])
    lines = ["/* Generated by tools/android_prepare.py from the linked resources. */",
             "package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name in by_type[rtype]:
            jtype, value = app_symbols[(rtype, name)]
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(dest_root, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def link_resources(libraries):
    shutil.rmtree(R_GEN, ignore_errors=True)
    os.makedirs(R_GEN)
    res_dirs = [os.path.join(ROOT, "src", "main", "res")]
    res_dirs += [d for d in (copy_library_res(lib) for lib in libraries) if d]
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK_RES, "-J", R_GEN, "--output-text-symbols", R_GEN,
               "-F", os.path.join(TARGET, "resources.ap_")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    app_symbols = read_symbols(os.path.join(R_GEN, "R.txt"))
    packages = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not (os.path.exists(r_txt) and os.path.exists(manifest)):
            continue
        package = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
        if package == APP_PACKAGE:
            continue
        packages.setdefault(package, {}).update(read_symbols(r_txt))
    for package, entries in packages.items():
        write_r(package, entries, app_symbols, R_GEN)


def excluded_sources():
    listed = set()
    for line in open(os.path.join(ROOT, "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            listed.add(line)
    return listed


def lay_out_sources():
    excluded = excluded_sources()
    wanted = {}
    for folder, _, files in os.walk(SOURCES):
        for f in files:
            path = os.path.join(folder, f)
            rel = os.path.relpath(path, SOURCES)
            if not any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excluded):
                wanted[rel] = path
    for root in (R_GEN, LIBRARY_STUBS):
        for folder, _, files in os.walk(root):
            for f in files:
                if f.endswith((".java", ".kt")):
                    path = os.path.join(folder, f)
                    wanted[os.path.relpath(path, root)] = path
    for folder, _, files in os.walk(APP_SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), APP_SRC)
            if rel not in wanted:
                os.remove(os.path.join(folder, f))
    for rel, path in wanted.items():
        dest = os.path.join(APP_SRC, rel)
        if not os.path.exists(dest) or open(dest, "rb").read() != open(path, "rb").read():
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = unpack_aars()
    link_resources(libraries)
    lay_out_sources()


if __name__ == "__main__":
    sys.exit(main())
