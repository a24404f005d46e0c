#!/bin/sh
# Installs what the build needs from Debian: aapt, the framework resources it links against, unzip.
set -e
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null; then
  exit 0
fi
SUDO=''
[ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update
$SUDO apt-get install -y --no-install-recommends aapt android-framework-res unzip
