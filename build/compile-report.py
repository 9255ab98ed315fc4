#!/usr/bin/env python3
"""Compiles src/main/java and reports the compiler errors by file.

  python3 build/compile-report.py            every file, ignoring build/excluded-sources.txt:
                                             Kotlin errors, then Java errors (javac against the
                                             Kotlin classes of the files that compile); the report
                                             goes to target/report/compile-report.txt
  python3 build/compile-report.py --update   recomputes the second part of build/excluded-sources.txt
                                             from nothing: compiles everything but the files kept out
                                             on purpose, adds each file that has errors, and again,
                                             until the rest builds (so a file that compiles leaves it)

Both run Maven in their own build directory (target/report), so target/ is left as it was.
"""
import os, re, subprocess, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded-sources.txt')
OUT = os.path.join(ROOT, 'target', 'report')
KT = re.compile(r'^\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)$')
JAVA = re.compile(r'^\[(?:ERROR|WARNING)\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
SRC = os.path.join(OUT, 'main-sources') + '/'


MARK = '# Do not compile yet'


def read_list():
    """Returns (kept: the files kept out on purpose, failing: the files that do not compile yet)."""
    kept, failing, part = [], [], None
    with open(LIST) as f:
        for l in f:
            if l.startswith(MARK):
                part = failing
            elif l.strip() and not l.startswith('#'):
                (failing if part is failing else kept).append(l.strip())
    return kept, failing


def write_list(failing):
    with open(LIST) as f:
        head = f.read().split(MARK)[0]
    with open(LIST, 'w') as f:
        f.write(head + MARK + ' (build/compile-report.py --update recomputes this part):\n')
        for p in sorted(set(failing)):
            f.write(p + '\n')


def mvn(excluded, *goals, extra=(), wipe=True):
    """Runs Maven with the given exclusion list; returns {relative path: [error lines]}."""
    os.makedirs(OUT, exist_ok=True)
    # no class of an earlier run may stand in for a source that is left out now
    if wipe:
        subprocess.run(['rm', '-rf', os.path.join(OUT, 'classes'), os.path.join(OUT, 'maven-status')])
    lst = os.path.join(OUT, 'excluded.txt')
    with open(lst, 'w') as f:
        f.write('\n'.join(sorted(excluded)) + '\n')
    cmd = ['mvn', '-B', '-o', '-Dbuild.dir=' + OUT, '-Dexcluded.sources=' + lst,
           '-Dmaven.compiler.failOnError=true'] + list(extra) + list(goals)
    p = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    with open(os.path.join(OUT, 'maven.log'), 'w') as f:
        f.write(p.stdout)
    errors = collections.defaultdict(list)
    for line in p.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(SRC):
            rel = m.group(1)[len(SRC):]
            e = '%s:%s: %s' % (m.group(2), m.group(3), m.group(4))
            if e not in errors[rel]:  # Maven prints Kotlin's errors twice
                errors[rel].append(e)
    if p.returncode != 0 and not errors:
        sys.stdout.write(p.stdout[-5000:])
        raise SystemExit('maven failed with no compiler error to list')
    return errors, p.returncode == 0


def fixpoint(kept, excluded=()):
    excluded = set(excluded)
    while True:
        errors, ok = mvn(set(kept) | excluded, 'compile')
        if ok:
            return excluded
        excluded |= set(errors)
        print('%d files with errors, %d listed' % (len(errors), len(excluded)), flush=True)


def update():
    kept, old = read_list()
    failing = fixpoint(kept)
    write_list(failing)
    print('list: %d files (%d left it, %d joined it)' % (len(failing), len(set(old) - failing),
                                                         len(failing - set(old))))
    for p in sorted(failing - set(old)):
        print('  joined: ' + p)


def report():
    kept, failing = read_list()
    # 1. Kotlin: every file
    kt_errors, _ = mvn(set(kept), 'compile')
    # 2. Java: every .java file, against the Kotlin classes of the build with the list
    mvn(set(kept) | set(failing), 'compile')
    java_errors, _ = mvn(set(kept), 'generate-sources', 'compiler:compile@java-compile',
                         extra=['-Dmaven.compiler.failOnError=false'], wipe=False)
    errors = {k: v for k, v in kt_errors.items() if k.endswith('.kt')}
    errors.update({k: v for k, v in java_errors.items() if k.endswith('.java')})
    path = os.path.join(OUT, 'compile-report.txt')
    with open(path, 'w') as f:
        for rel in sorted(errors):
            f.write('%s (%d)\n' % (rel, len(errors[rel])))
            for e in errors[rel]:
                f.write('    ' + e + '\n')
    print('%d files with errors; report: %s' % (len(errors), os.path.relpath(path, ROOT)))


if __name__ == '__main__':
    update() if '--update' in sys.argv else report()
