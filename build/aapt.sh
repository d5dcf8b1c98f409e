#!/usr/bin/env bash
# Build step, run by pom.xml: unpacks the AARs that Maven copied into target/aar (target/aar-test),
# puts their classes on the class path and makes R with Debian's aapt from the app's and the
# libraries' resources. $1 is the framework-res.apk that aapt links against.
set -euo pipefail
T=target
unpack() { # folder of AARs, folder their classes go to
  for aar in "$1"/*.aar; do
    x=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$x"; mkdir -p "$x" "$2"; unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes
res=() pkgs=()
for x in $T/aar-x/*; do
  if [ -d "$x/res" ] || [ -s "$x/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
  fi
  if [ -d "$x/res" ]; then
    # aapt 1 does not know aapt2's <id name="x"/>.
    { grep -rl '<id name=' "$x/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$x/res")
  fi
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
# Robolectric finds the resources through this class-path file.
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
