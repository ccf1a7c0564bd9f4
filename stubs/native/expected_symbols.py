#!/usr/bin/env python3
"""Lists the JNI symbol of every Kotlin `external fun` under the given source roots.
Used by build.sh to check that libwemeet_stub.so exports them all."""
import os
import re
import sys

DECL = re.compile(r'\b(companion\s+object|object|class|interface)\b\s*([A-Za-z_][A-Za-z0-9_]*)?')
EXTERNAL = re.compile(r'\bexternal\s+fun\s+(?:<[^>]*>\s*)?([A-Za-z_][A-Za-z0-9_]*)\s*\(')


def strip(text):
    """Blanks out comments and string literals, keeping line structure."""
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            i = n if j < 0 else j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append(re.sub(r'[^\n]', ' ', text[i:j]))
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            out.append(re.sub(r'[^\n]', ' ', text[i:j]))
            i = j
        elif c in '"\'':
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            out.append(' ' * (j + 1 - i))
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def mangle(s):
    r = []
    for ch in s:
        if ch == '/' or ch == '.':
            r.append('_')
        elif ch == '_':
            r.append('_1')
        elif ch == '$':
            r.append('_00024')
        elif ch.isalnum() and ord(ch) < 128:
            r.append(ch)
        else:
            r.append('_0%04x' % ord(ch))
    return ''.join(r)


def symbols(path):
    text = strip(open(path, encoding='utf-8').read())
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    # Walk the text, keeping a stack of (kind, name, depth) for class-like scopes.
    stack, depth, pending, res = [], 0, None, []
    pos = 0
    tokens = re.finditer(r'[{}]|' + DECL.pattern + '|' + EXTERNAL.pattern, text)
    for t in tokens:
        s = t.group(0)
        if s == '{':
            depth += 1
            if pending:
                stack.append((pending[0], pending[1], depth))
                pending = None
        elif s == '}':
            if stack and stack[-1][2] == depth:
                stack.pop()
            depth -= 1
        elif s.startswith('external'):
            name = re.match(EXTERNAL, s).group(1)
            head = text[max(0, t.start() - 200):t.start()]
            jvmstatic = bool(re.search(r'@JvmStatic\s*(@\w+\s*)*(\w+\s+)*$', head))
            owners = [x for x in stack if x[0] != 'fun']
            names = [x[1] for x in owners]
            if owners and owners[-1][0] == 'companion object' and jvmstatic:
                names = names[:-1]  # static native on the outer class
            cls = '/'.join(pkg.split('.')) + '/' + '$'.join(names)
            res.append('Java_' + mangle(cls) + '_' + mangle(name))
        else:
            m = DECL.match(s)
            kind = re.sub(r'\s+', ' ', m.group(1))
            name = m.group(2) or ('Companion' if kind == 'companion object' else None)
            if kind == 'companion object' and m.group(2) in (None, 'object'):
                name = 'Companion'
            if name and not (kind == 'class' and text[max(0, t.start() - 2):t.start()] == '::'):
                pending = (kind, name)
    return res


def main(roots):
    out = set()
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith('.kt'):
                    p = os.path.join(d, f)
                    with open(p, encoding='utf-8') as fh:
                        if 'external fun' not in fh.read():
                            continue
                    out.update(symbols(p))
    for s in sorted(out):
        print(s)


if __name__ == '__main__':
    main(sys.argv[1:])
