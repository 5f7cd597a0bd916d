#!/usr/bin/env python3
"""Build step for the Android parts Maven cannot do: puts the classes of the AARs that
copy-dependencies left in target/aars on the class path (target/classes, test-only ones in
target/test-classes), makes aapt v1 (Debian) accept the libraries' resources, runs aapt on the
app's res with them into the R class and target/resources.ap_, writes each library's R class from
the app's R, and writes Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile, hashlib

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, "target")
aars = os.path.join(target, "aars")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.rallevan.live"


def extract_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as f:
                    data = f.read()
                tmp = os.path.join(target, "tmp.jar")
                with open(tmp, "wb") as out:
                    out.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith("/") or entry.startswith("META-INF/") or entry == "module-info.class":
                            continue
                        path = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, "wb") as out:
                            out.write(jar.read(entry))
                os.remove(tmp)


QUALIFIED_ABOVE_29 = re.compile(r"-v(\d+)$")


def fix_res(aar, dest):
    """Copies the AAR's res/ to dest with the changes aapt v1 needs; returns (package, R.txt lines)."""
    package, rtxt = None, []
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8", "replace"))
            package = m.group(1) if m else None
        if "R.txt" in names:
            rtxt = z.read("R.txt").decode().splitlines()
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        macros = {}
        for n in res:
            if "/values" in n and n.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
        for n in res:
            folder = n.split("/")[1]
            q = QUALIFIED_ABOVE_29.search(folder)
            if q and int(q.group(1)) > 29:
                continue
            data = z.read(n)
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
                if folder.startswith("values"):
                    text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", text)
                    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            with open(path, "wb") as out:
                out.write(data)
    return package, rtxt


def parse_r(path):
    """Maps (type, name) to the value text of each field of aapt's R.java."""
    values = {}
    text = open(path).read()
    for cls in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for f in re.finditer(r"public static final int(\[\])? (\w+)\s*=\s*([^;]+);", cls.group(2), re.S):
            values[(cls.group(1), f.group(2))] = (bool(f.group(1)), " ".join(f.group(3).split()))
    return values


def write_library_r(package, rtxt, values):
    by_type = {}
    for line in rtxt:
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        key = (rtype, name)
        if key not in values and name.endswith("_android_lStar"):
            alt = (rtype, name[: -len("_android_lStar")] + "_lStar")
            key = alt if alt in values else key
        if key not in values:
            continue
        is_array, value = values[key]
        decl = "int[]" if is_array else "int"
        by_type.setdefault(rtype, []).append(f"    public static {decl} {name} = {value};")
    out = [f"package {package};", "", "public final class R {"]
    for rtype, fields in sorted(by_type.items()):
        out.append(f"  public static final class {rtype} {{")
        out.extend(fields)
        out.append("  }")
    out.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")


def main():
    main_aars = sorted(os.path.join(aars, "main", f) for f in os.listdir(os.path.join(aars, "main")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = sorted(os.path.join(aars, "test", f) for f in os.listdir(os.path.join(aars, "test"))
                       if f not in main_names)
    stamp = os.path.join(target, "aars.stamp")
    listing = "\n".join(main_aars + ["--"] + test_aars)
    fresh = not os.path.exists(stamp) or open(stamp).read() != listing
    libs = []
    if fresh:
        shutil.rmtree(work, ignore_errors=True)
    for aar in main_aars:
        dest = os.path.join(work, os.path.basename(aar)[:-4])
        if fresh:
            extract_jars(aar, classes)
        package, rtxt = fix_res(aar, dest) if fresh or True else (None, [])
        libs.append((dest, package, rtxt))
    if fresh:
        for aar in test_aars:
            extract_jars(aar, test_classes)
        with open(stamp, "w") as f:
            f.write(listing)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-S", os.path.join(base, "src", "main", "res")]
    for dest, _, _ in libs:
        if os.path.isdir(os.path.join(dest, "res")):
            cmd += ["-S", os.path.join(dest, "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    values = parse_r(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    done = {APP_PACKAGE}
    for _, package, rtxt in libs:
        if package and package not in done and rtxt:
            done.add(package)
            write_library_r(package, rtxt, values)
    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


main()
