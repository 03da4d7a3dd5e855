#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): what the Android Gradle plugin would do.

1. unpacks the AAR libraries (copied by maven-dependency-plugin into target/aars) and puts their
   classes on the class path (target/classes);
2. turns the data-binding layouts (root <layout>) into plain layouts, as the data-binding
   compiler does: <data> and the @{} expressions go, the root gets the tag "layout/<name>_0" and
   each bound view without an id "binding_N", which the committed *BindingImpl's mapBindings looks
   for; and writes the DataBinderMapperImpl that maps those layouts to the BindingImpls in the build;
3. links the app's resources with the libraries' ones through Debian's aapt into the app's R,
   each library package's R, and the resource apk that Robolectric loads (target/resources.ap_);
4. lays out the sources that the build compiles: src/main/java less the files named in
   excluded-sources.txt, the stand-ins for unserved libraries (stubs/libs) and the generated R
   classes (target/app-src).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
R_GEN = os.path.join(TARGET, "r-gen")
APP_RES = os.path.join(TARGET, "app-res")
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
    res_dirs = [APP_RES]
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


ANDROID_NS = "http://schemas.android.com/apk/res/android"
EXPRESSION = re.compile(r"^\s*@=?\{")


def process_data_binding_layout(name, text):
    """A <layout> file as aapt and the BindingImpl need it: root view with the tags, no expressions."""
    doc = minidom.parseString(text.encode("utf-8"))
    layout = doc.documentElement
    views = [n for n in layout.childNodes if n.nodeType == n.ELEMENT_NODE and n.tagName != "data"]
    if len(views) != 1:
        raise SystemExit("layout/%s.xml: <layout> needs exactly one root view" % name)
    root = views[0]
    for attr in list(layout.attributes.keys()):
        if attr.startswith("xmlns") and not root.hasAttribute(attr):
            root.setAttribute(attr, layout.getAttribute(attr))
    elements = []

    def walk(node):
        for child in node.childNodes:
            if child.nodeType == child.ELEMENT_NODE:
                elements.append(child)
                walk(child)
    walk(root)
    # bound views: those with expressions and the parents of <include>s, in document order; then
    # the <include>s that have no id; views with only an id are found by id
    tagged = []
    for element in elements:
        if element.tagName == "include":
            continue
        has_expression = any(EXPRESSION.match(a.value) for a in element.attributes.values())
        has_include = any(c.nodeType == c.ELEMENT_NODE and c.tagName == "include" for c in element.childNodes)
        if has_expression or has_include:
            tagged.append(element)
    tagged += [e for e in elements if e.tagName == "include" and not e.hasAttribute("android:id")]
    root.setAttribute("android:tag", "layout/%s_0" % name)
    for index, element in enumerate(tagged, 1):
        element.setAttribute("android:tag", "binding_%d" % index)
    for element in [root] + elements:
        for attr in [a for a in element.attributes.keys() if EXPRESSION.match(element.getAttribute(a))]:
            element.removeAttribute(attr)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + root.toxml() + "\n"


def prepare_app_res():
    """src/main/res with its data-binding layouts processed; returns the names of those layouts."""
    src = os.path.join(ROOT, "src", "main", "res")
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree(src, APP_RES)
    bound = []
    layout_dir = os.path.join(APP_RES, "layout")
    for f in sorted(os.listdir(layout_dir)) if os.path.isdir(layout_dir) else []:
        path = os.path.join(layout_dir, f)
        text = open(path, encoding="utf-8").read()
        if f.endswith(".xml") and re.search(r"<layout[\s>]", text):
            name = f[:-4]
            with open(path, "w", encoding="utf-8") as out:
                out.write(process_data_binding_layout(name, text))
            bound.append(name)
    return bound


def write_data_binder_mapper(layouts):
    """The app's DataBinderMapperImpl, for the data-binding layouts whose BindingImpl is built."""
    excluded = excluded_sources()
    def camel(layout):
        return "".join(part[:1].upper() + part[1:] for part in layout.split("_"))
    impl = lambda l: "org/rennerix/marathoner/databinding/%sBindingImpl.java" % camel(l)
    built = [l for l in layouts
             if not is_excluded(impl(l), excluded) and os.path.exists(os.path.join(SOURCES, impl(l)))]
    const = lambda l: "LAYOUT_" + l.replace("_", "").upper()
    lines = ["package org.rennerix.marathoner;", "",
             "import android.util.SparseArray;", "import android.util.SparseIntArray;", "import android.view.View;",
             "import androidx.databinding.DataBinderMapper;", "import androidx.databinding.DataBindingComponent;",
             "import androidx.databinding.ViewDataBinding;", "import java.lang.Integer;", "import java.lang.Object;",
             "import java.lang.Override;", "import java.lang.RuntimeException;", "import java.lang.String;",
             "import java.util.ArrayList;", "import java.util.HashMap;", "import java.util.List;"]
    lines += ["import org.rennerix.marathoner.databinding.%sBindingImpl;" % camel(l) for l in built]
    lines += ["", "/* Generated by tools/android_prepare.py from the data-binding layouts. */",
              "public class DataBinderMapperImpl extends DataBinderMapper {"]
    lines += ["  private static final int %s = %d;" % (const(l), i) for i, l in enumerate(built, 1)]
    lines += ["", "  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);" % len(built),
              "", "  static {"]
    lines += ["    INTERNAL_LAYOUT_ID_LOOKUP.put(org.rennerix.marathoner.R.layout.%s, %s);" % (l, const(l)) for l in built]
    lines += ["  }", "", "  @Override",
              "  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {",
              "    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);",
              "    if(localizedLayoutId > 0) {", "      final Object tag = view.getTag();", "      if(tag == null) {",
              "        throw new RuntimeException(\"view must have a tag\");", "      }", "      switch(localizedLayoutId) {"]
    for l in built:
        lines += ["        case  %s: {" % const(l), "          if (\"layout/%s_0\".equals(tag)) {" % l,
                  "            return new %sBindingImpl(component, view);" % camel(l), "          }",
                  "          throw new IllegalArgumentException(\"The tag for %s is invalid. Received: \" + tag);" % l,
                  "        }"]
    lines += ["      }", "    }", "    return null;", "  }", "", "  @Override",
              "  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {",
              "    if(views == null || views.length == 0) {", "      return null;", "    }",
              "    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);", "    if(localizedLayoutId > 0) {",
              "      final Object tag = views[0].getTag();", "      if(tag == null) {",
              "        throw new RuntimeException(\"view must have a tag\");", "      }",
              "      switch(localizedLayoutId) {", "      }", "    }", "    return null;", "  }", "",
              "  @Override", "  public int getLayoutId(String tag) {", "    if (tag == null) {", "      return 0;", "    }",
              "    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);", "    return tmpVal == null ? 0 : tmpVal;", "  }", "",
              "  @Override", "  public String convertBrIdToString(int localId) {",
              "    String tmpVal = InnerBrLookup.sKeys.get(localId);", "    return tmpVal;", "  }", "",
              "  @Override", "  public List<DataBinderMapper> collectDependencies() {",
              "    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);",
              "    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());",
              "    return result;", "  }", "", "  private static class InnerBrLookup {",
              "    static final SparseArray<String> sKeys = new SparseArray<String>(3);", "", "    static {",
              "      sKeys.put(0, \"_all\");", "      sKeys.put(1, \"query\");", "      sKeys.put(2, \"viewModel\");",
              "    }", "  }", "", "  private static class InnerLayoutIdLookup {",
              "    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);" % len(built), "",
              "    static {"]
    lines += ["      sKeys.put(\"layout/%s_0\", org.rennerix.marathoner.R.layout.%s);" % (l, l) for l in built]
    lines += ["    }", "  }", "}"]
    folder = os.path.join(R_GEN, "org", "rennerix", "marathoner")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "DataBinderMapperImpl.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def excluded_sources():
    listed = set()
    for line in open(os.path.join(ROOT, "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            listed.add(line)
    return listed


def is_excluded(rel, excluded):
    return any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excluded)


def lay_out_sources():
    excluded = excluded_sources()
    wanted = {}
    for folder, _, files in os.walk(SOURCES):
        for f in files:
            path = os.path.join(folder, f)
            rel = os.path.relpath(path, SOURCES)
            if not is_excluded(rel, excluded):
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
    bound_layouts = prepare_app_res()
    link_resources(libraries)
    write_data_binder_mapper(bound_layouts)
    lay_out_sources()


if __name__ == "__main__":
    sys.exit(main())
