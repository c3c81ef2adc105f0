#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt (aapt1) into the resource APK that
# Robolectric loads, generates the library R classes (--extra-packages; the committed
# ru.belvifen.europa.R stays the app's R) and puts each AAR's classes where javac, kotlinc and
# surefire see them. Called by build/libs/pom.xml in generate-sources: $1 = target dir, $2 = framework-res.apk.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/../.." && pwd)
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/aars" "$work/res" "$work/r" "$target/generated-sources/r" "$target/classes"
for file in "$target"/aars/*.aar; do
    unzip -qo "$file" -d "$work/aars/$(basename "$file" .aar)"
done

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$work"/aars/*/; do
    name=$(basename "$aar")
    if [ -f "$aar/classes.jar" ]; then
        unzip -qo "$aar/classes.jar" -d "$target/classes"
    fi
    for jar in "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        cp -r "$aar/res" "$work/res/$name"
        # aapt1 reads neither <id name="x"/> nor a format on an android: attr; same meaning rewritten.
        find "$work/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        res_args+=(-S "$work/res/$name")
    fi
    [ -n "$package" ] && packages+=("$package")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'ru.belvifen.europa' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -F "$target/resources.ap_" -J "$work/r" --extra-packages "$extra"
(cd "$work/r" && find . -name R.java ! -path './ru/belvifen/europa/R.java' \
    -exec cp --parents {} "$target/generated-sources/r" \;)

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ru.belvifen.europa
PROPS
