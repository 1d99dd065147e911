#!/usr/bin/env python3
"""Writes a res/values/public.xml that pins, for aapt, the ids that R.java files kept as source
already hold, so that the resources.ap_ aapt builds agrees with them.
Usage: public_xml.py [--res src/main/res] R.java... > src/main/res/values/public.xml
  --res: where to look up the real names of styles (R.java turns App.Button into App_Button)
Every pinned resource must exist in the res/ folders aapt is given (an id also as
<item type="id" name=".."/> in a values file: aapt checks public.xml before it reads layouts).
"""
import glob
import re
import sys

args = sys.argv[1:]
dotted = {}
if args[:1] == ['--res']:
    for f in glob.glob(args[1] + '/values*/*.xml'):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            dotted[name.replace('.', '_')] = name
    args = args[2:]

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
