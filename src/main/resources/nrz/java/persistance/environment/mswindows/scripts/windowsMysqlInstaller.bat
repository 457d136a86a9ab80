@echo off
rem Runs msiexec with the four arguments of MSWindowsUtility.install, in order: install switch,
rem package path, UI switch, restart switch. Exits with msiexec's code.
msiexec %1 %2 %3 %4
exit /b %ERRORLEVEL%
