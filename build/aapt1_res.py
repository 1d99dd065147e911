#!/usr/bin/env python3
"""Rewrites the res/ folders of unpacked AARs (written for aapt2) into a form Debian's aapt (aapt1)
accepts. Usage: aapt1_res.py OUT_ROOT AAR_DIR... ; writes OUT_ROOT/<aar name>/res.

aapt2-only forms and what becomes of them:
  <id name="x"/>                      -> <item type="id" name="x"/>
  <macro name="m">value</macro>       -> dropped; every @macro/m is replaced by its value
  an attr listed twice in one <declare-styleable> -> listed once
  <dimen name="d">30%</dimen>         -> <item name="d" type="dimen">30%</item>
  @id/x in a layout or other XML file -> @+id/x (aapt1 wants an id declared before it is used)
  <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/> (aapt1 refuses
                                       to redefine a framework attr)
"""
import os
import re
import shutil
import sys

out_root, aar_dirs = sys.argv[1], sys.argv[2:]

MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'\s*<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')

# pass 1: every macro of every AAR (material references its own, but keep it general)
macros = {}
for aar in aar_dirs:
    for root, _, files in os.walk(os.path.join(aar, 'res')):
        if os.path.basename(root).startswith('values'):
            for f in files:
                if f.endswith('.xml'):
                    text = open(os.path.join(root, f), encoding='utf-8').read()
                    macros.update((m.group(1), m.group(2).strip()) for m in MACRO.finditer(text))


def expand(m):
    value = macros[m.group(1)]
    return MACRO_REF.sub(expand, value) if '@macro/' in value else value


def dedupe_styleable(m):
    seen = set()

    def keep(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        if a.group(1).startswith('android:'):
            return re.sub(r'<attr\b.*', '<attr name="%s"/>' % a.group(1), a.group(0), flags=re.S)
        return a.group(0)

    return m.group(1) + ATTR.sub(keep, m.group(2)) + m.group(3)


for aar in aar_dirs:
    src = os.path.join(aar, 'res')
    if not os.path.isdir(src):
        continue
    dst = os.path.join(out_root, os.path.basename(aar.rstrip('/')), 'res')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        target_dir = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(target_dir, exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(target_dir, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = MACRO.sub('', text)
                text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                text = PCT_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', text)
                text = STYLEABLE.sub(dedupe_styleable, text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = MACRO_REF.sub(expand, text)
            open(d, 'w', encoding='utf-8').write(text)
