#!/usr/bin/env python3
"""Makes an AAR's res folder readable by Debian's aapt 1 (Android 10 framework): run by build/prepare.sh.

aapt 1 knows neither the newer values tags (<id>, <macro>, ...) nor the framework's resources past
API 29, so this rewrites the copy under target/aar in place: <id> becomes <item type="id">, unknown
tags go (a <macro> is put in where it is used), repeated styleable attributes go, qualifier folders past v29 go, and every attribute, item
or value that names a framework resource that framework-res.apk lacks is dropped.
Usage: aar-res.py FRAMEWORK_RESOURCES_LIST RES_DIR...
"""
import os, re, shutil, sys, xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
for p, u in {"android": ANDROID, "app": "http://schemas.android.com/apk/res-auto",
             "tools": "http://schemas.android.com/tools", "aapt": "http://schemas.android.com/aapt"}.items():
    ET.register_namespace(p, u)
known = set(open(sys.argv[1]).read().split())          # "attr/name", "color/name", ...
MACRO = re.compile(r"@macro/(\w+)")
macros = {}
REF = re.compile(r"[@?]android:(?:(\w+)/)?([\w.]+)")

def unknown_ref(text):
    for m in REF.finditer(text or ""):
        kind = m.group(1) or "attr"
        if f"{kind}/{m.group(2)}" not in known:
            return True
    return False

def unknown_attr(name):
    return name.startswith("android:") and f"attr/{name[8:]}" not in known

def fix_values(root):
    for el in list(root):
        if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"; el.set("type", "dimen"); el.set("format", "fraction")
        if el.tag == "id":
            el.tag = "item"; el.set("type", "id"); el.text = None
        elif el.tag in ("macro",  "overlayable", "staging-public-group", "staging-public-group-final", "public"):
            root.remove(el); continue
        if unknown_ref(el.text):
            root.remove(el); continue
        if el.tag == "declare-styleable":
            seen = set()
            for a in list(el):
                n = a.get("name", "")
                if n in seen or unknown_attr(n):
                    el.remove(a)
                elif n.startswith("android:"):
                    a.attrib.pop("format", None); a[:] = []
                seen.add(n)
        else:
            for it in list(el):
                it.text = it.text and MACRO.sub(lambda m: macros[m.group(1)], it.text)
                if unknown_attr(it.get("name", "")) or unknown_ref(it.text):
                    el.remove(it)

def fix_other(el):
    for k in list(el.attrib):
        v = el.attrib[k] = MACRO.sub(lambda m: macros[m.group(1)], el.attrib[k]).replace("@id/", "@+id/")
        if (k.startswith("{%s}" % ANDROID) and f"attr/{k.split('}')[1]}" not in known) or unknown_ref(v):
            del el.attrib[k]
    for c in el:
        fix_other(c)

files = []
for res in sys.argv[2:]:
    for d in sorted(os.listdir(res)):
        m = re.search(r"-v(\d+)(?:-|$)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d)); continue
        files += [(d, os.path.join(res, d, f)) for f in os.listdir(os.path.join(res, d)) if f.endswith(".xml")]
for d, path in files:
    if d.startswith("values"):
        macros.update((m.get("name"), m.text.strip()) for m in ET.parse(path).getroot().iter("macro"))
for d, path in files:
    tree = ET.parse(path)
    fix_values(tree.getroot()) if d.startswith("values") else fix_other(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)
