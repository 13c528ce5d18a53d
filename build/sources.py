#!/usr/bin/env python3
"""Copies the sources in the build to one folder: src/main/java less the Ant patterns of
build/left-out.txt, and stubs/ (stand-ins). stubs/backend/ (the backend replacement, package
`backend`) is not the app's: it goes to OUT_TEST, a test source root (tests and the start command).
Usage: sources.py ROOT OUT OUT_TEST"""
import os, re, shutil, sys

EXTS = ('.java', '.kt')


def to_regex(pattern):
    if pattern.endswith('/'):
        pattern += '**'
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return out


def files(base):
    for folder, _, names in os.walk(base):
        for name in names:
            if name.endswith(EXTS):
                yield os.path.relpath(os.path.join(folder, name), base)


def sync(wanted, out):
    have = set(files(out)) if os.path.isdir(out) else set()
    for rel in have - set(wanted):
        os.remove(os.path.join(out, rel))
    for rel, path in wanted.items():
        dest = os.path.join(out, rel)
        if rel in have and os.path.getmtime(dest) >= os.path.getmtime(path) \
                and os.path.getsize(dest) == os.path.getsize(path):
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(path, dest)


def main(root, out, out_test):
    patterns = []
    with open(os.path.join(root, 'build', 'left-out.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                patterns.append(to_regex(line))
    left_out = re.compile('(?:' + '|'.join(patterns) + ')$') if patterns else None
    wanted = {}
    src = os.path.join(root, 'src', 'main', 'java')
    for rel in files(src):
        if not (left_out and left_out.match(rel)):
            wanted[rel] = os.path.join(src, rel)
    test = {}
    stubs = os.path.join(root, 'stubs')
    if os.path.isdir(stubs):
        for rel in files(stubs):
            (test if rel.startswith('backend' + os.sep) else wanted)[rel] = os.path.join(stubs, rel)
    sync(wanted, out)
    sync(test, out_test)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3])
