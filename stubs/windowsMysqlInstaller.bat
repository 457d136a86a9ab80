#!/bin/sh
# Stand-in for running windowsMysqlInstaller.bat, for machines without cmd and msiexec.
# It takes the script's four arguments (install switch, package path, UI switch, restart
# switch), prints the msiexec command line it was given and exits 0, or exits 1 on a switch
# msiexec does not know in that place or when the package file is not there.
case "$1" in /i|/a|/x|/ju|/jm) ;; *) echo "msiexec: unknown install switch: $1" >&2; exit 1 ;; esac
case "$3" in /quiet|/passive|/qn|/qb|/qr|/qf) ;; *) echo "msiexec: unknown UI switch: $3" >&2; exit 1 ;; esac
case "$4" in /norestart|/promptrestart|/forcerestart) ;; *) echo "msiexec: unknown restart switch: $4" >&2; exit 1 ;; esac
[ -f "$2" ] || { echo "msiexec: package not found: $2" >&2; exit 1; }
echo "msiexec $*"
