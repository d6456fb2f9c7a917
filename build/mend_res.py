#!/usr/bin/env python3
"""Mends an unpacked AAR's res/ so that Debian's aapt 10 links it: folders for API 30 and up
(linked against API 29) go, <id name/> tags, android:lStar (API 31), a format given again on a
framework attr, a dimen given as a fraction, aapt2's <macro> (inlined where used), ids a layout names before declaring them."""
import pathlib, re, shutil, sys

res = pathlib.Path(sys.argv[1])
for d in list(res.iterdir()):
    if re.search(r"-v(3\d|[4-9]\d)\b", d.name):
        shutil.rmtree(d)
files = list(res.rglob("*.xml"))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text("utf-8")):
        macros[name] = value.strip()
for f in files:
    text = f.read_text("utf-8")
    new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
    new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    if f.parent.name.startswith("layout"):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        f.write_text(new, "utf-8")
