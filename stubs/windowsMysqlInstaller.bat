#!/bin/sh
# Stand-in for running windowsMysqlInstaller.bat, for machines without cmd and msiexec.
# It takes the script's four arguments (install switch, package path, UI switch, restart
# switch), prints the msiexec command line it was given and exits 0, or exits 1 when the
# package file is not there.
[ -f "$2" ] || { echo "msiexec: package not found: $2" >&2; exit 1; }
echo "msiexec $*"
