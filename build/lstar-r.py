#!/usr/bin/env python3
"""Gives the generated R classes the android:lStar entry of the ColorStateListItem styleable.

aapt 1 and the Android 10 framework it builds against lack android:lStar (API 31), so build/aar-res.py
leaves it out of the AARs' resources; androidx.core's compiled ColorStateListInflaterCompat still
reads R.styleable.ColorStateListItem_android_lStar, and every AppCompat or Material widget that
inflates a colour state list (Toolbar, TextInputLayout ...) fails without it. The attribute id is the
one of the SDK the app runs on (android.R.attr.lStar, 0x01010647); the array stays sorted by id, as
obtainStyledAttributes needs, and the indices after it move up by one.
Usage: lstar-r.py GENERATED_SOURCES_DIR"""
import os, re, sys

LSTAR = 0x01010647
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != 'R.java':
            continue
        path = os.path.join(root, f)
        s = open(path).read()
        m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)(\})', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < LSTAR)
        ids.insert(at, LSTAR)
        s = s[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + s[m.end(2):]
        def shift(fm):
            n = int(fm.group(2))
            return fm.group(1) + str(n + 1 if n >= at else n) + ';'
        s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', shift, s)
        i = s.index('public static final int ColorStateListItem_android_alpha')
        s = s[:i] + 'public static final int ColorStateListItem_android_lStar = %d;\n        ' % at + s[i:]
        open(path, 'w').write(s)
