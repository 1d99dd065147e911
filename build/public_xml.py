#!/usr/bin/env python3
"""Writes a res/values/public.xml that pins, for aapt, the ids that R.java files kept as source
already hold, so that the resources.ap_ aapt builds agrees with them.
Usage: public_xml.py [--res DIR]... R.java... > public.xml (build/aar.sh runs it on every resource build)
  --res: the res/ folders aapt is given: what they hold is pinned, and the real names of styles
         are looked up there (R.java turns App.Button into App_Button)
Only resources that the res/ folder holds are pinned (aapt refuses a pin without its resource);
an id counts only when a values file declares it (<item type="id" name=".."/>: aapt checks
public.xml before it reads layouts). Run it again after adding a resource.
"""
import glob
import re
import sys

args = sys.argv[1:]
dotted = {}
present = None
res_dirs = []
while args[:1] == ['--res']:
    res_dirs.append(args[1])
    args = args[2:]
if res_dirs:
    present = set()
for res in res_dirs:
    for f in glob.glob(res + '/values*/*.xml'):
        text = open(f, encoding='utf-8').read()
        for name in re.findall(r'<style\s+name="([^"]+)"', text):
            dotted[name.replace('.', '_')] = name
        for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*\bname="[^"]+"[^>]*)>', text):
            name = re.search(r'\bname="([^"]+)"', attrs).group(1).replace('.', '_')
            kind = re.search(r'\btype="([^"]+)"', attrs)
            rtype = kind.group(1) if tag == 'item' and kind else tag
            rtype = {'string-array': 'array', 'integer-array': 'array'}.get(rtype, rtype)
            present.add((rtype, name))
    for f in glob.glob(res + '/*/*'):
        folder = f.split('/')[-2].split('-')[0]
        if folder != 'values':
            present.add((folder, f.split('/')[-1].split('.')[0]))

CLASS = re.compile(r'\bclass\s+(\w+)\s*\{')
FIELD = re.compile(r'\bstatic\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')

pins, problems = {}, []
for path in args:
    rtype = None
    for line in open(path, encoding='utf-8'):
        m = CLASS.search(line)
        if m:
            rtype = m.group(1) if m.group(1) != 'R' else None
            continue
        m = FIELD.search(line)
        if not m or rtype in (None, 'styleable'):
            continue
        name, value = m.group(1), int(m.group(2), 0)
        if value >> 24 != 0x7f:
            continue
        old = pins.setdefault((rtype, name), value)
        if old != value:
            problems.append('%s/%s: %#x in one R.java, %#x in %s' % (rtype, name, old, value, path))

by_id = {}
if present is not None:
    pins = {k: v for k, v in pins.items() if k in present}
# aapt (1) needs attr to be the package's first type, but the kept R.java files number anim 0x01
# and attr 0x04: pinning either stops aapt ("First type is not attr!"), so both take aapt's ids
pins = {k: v for k, v in pins.items() if k[0] not in ('attr', 'anim')}
for (rtype, name), value in pins.items():
    by_id.setdefault(value, []).append('%s/%s' % (rtype, name))
problems += ['%#x given to %s' % (v, ', '.join(n)) for v, n in by_id.items() if len(n) > 1]
types = {}
for (rtype, _), value in pins.items():
    types.setdefault((value >> 16) & 0xff, set()).add(rtype)
problems += ['type id %#04x given to %s' % (t, ', '.join(sorted(n))) for t, n in types.items() if len(n) > 1]
for p in problems:
    print('public_xml.py: ' + p, file=sys.stderr)
if problems:
    sys.exit(1)

print('<?xml version="1.0" encoding="utf-8"?>')
print('<!-- written by build/public_xml.py from %s -->' % ' '.join(args))
print('<resources>')
for (rtype, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if rtype == 'style':
        name = dotted.get(name, name)
    print('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
print('</resources>')
