#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin has copied the libraries:
# unpacks each AAR (classes.jar and res/), puts every library class into target/classes, builds
# R and target/resources.ap_ with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

for aar in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
done
for lib in "$t"/aar/*/classes.jar "$t"/jar/*.jar; do
  (cd "$t/classes" && jar xf "$lib")
done
rm -rf "$t/classes/META-INF" "$t/classes/module-info.class"

res=()
for dir in "$t"/aar/*/res; do res+=(-S "$dir"); done
aapt package -f -m --auto-add-overlay \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:com.google.android.material:androidx.recyclerview:androidx.transition:androidx.viewpager2 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
