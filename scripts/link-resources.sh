#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar: their classes go to $1/classes, their res is linked with the
# app's by Debian's aapt into $1/app.apk (what Robolectric loads), and every R class is compiled into $1/classes.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
if [ -f "$out/app.apk" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$out/aar" -newer "$out/app.apk" | head -1)" ]; then
    exit 0
fi
rm -rf "$out/aar-unpacked" "$out/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/r"
res_args=()
packages=com.yy.videoplay_module
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 does not take aapt2's shorter forms.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$out/r" -F "$out/app.apk" --extra-packages "$packages"
javac -nowarn -d "$out/classes" $(find "$out/r" -name R.java)
