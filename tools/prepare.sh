#!/usr/bin/env bash
# Prepares what Maven compiles and Robolectric runs, all under build/android:
#   aars/ x/ aar-classes.jar  the AARs, unpacked, their classes merged into one jar
#   gen/ app.ap_              R classes and resources linked by aapt (one id space for every package)
#   native/                   libapi-url.so, the stand-in of the native library (stubs/native)
#   src/                      src/main/java less the files in build-excludes.txt, plus stubs/java
# Needs Debian's aapt and android-framework-res (.ci/run installs them).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=build/android
mkdir -p "$OUT"

if [ ! -f "$OUT/aars.done" ] || [ pom.xml -nt "$OUT/aars.done" ]; then
  rm -rf "$OUT/aars" "$OUT/x" "$OUT/aar-classes.jar"
  mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$OUT/aars"
  for aar in "$OUT"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$OUT/x/$name" && (cd "$OUT/x/$name" && unzip -qo "../../aars/$name.aar")
    res="$OUT/x/$name/res"
    [ -d "$res" ] || continue
    # aapt 1 reads neither <id name=".."/> in values, android: attrs redeclared with a format, nor
    # forward @id references in layouts: rewrite the unpacked copies.
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
  python3 - "$OUT" <<'EOF'
import glob, re, sys, zipfile
out = sys.argv[1]
seen = set()
with zipfile.ZipFile(f"{out}/aar-classes.jar", "w", zipfile.ZIP_DEFLATED) as merged:
    for jar in sorted(glob.glob(f"{out}/x/*/classes.jar") + glob.glob(f"{out}/x/*/libs/*.jar")):
        with zipfile.ZipFile(jar) as z:
            for entry in z.infolist():
                name = entry.filename
                if name in seen or name.endswith("/") or name == "META-INF/MANIFEST.MF" \
                        or re.match(r"META-INF/[^/]*\.(SF|RSA|DSA)$", name):
                    continue
                seen.add(name)
                merged.writestr(name, z.read(name))
EOF
  touch "$OUT/aars.done"
fi

# aapt: the app's res plus every AAR's, R classes for the app, the library and each AAR package.
res_args=(-S src/main/res)
packages=whiz.u.library
for dir in "$OUT"/x/*; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  [ "$(basename "$dir")" = monitor-1.8.0 ] || [ "$(basename "$dir")" = espresso-idling-resource-3.7.0 ] && continue
  res_args+=(-S "$dir/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
rm -rf "$OUT/gen" && mkdir -p "$OUT/gen" "$OUT/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$OUT/gen" -F "$OUT/app.ap_"
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"

# The native library api-url: its stand-in, built for this machine.
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT/native"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$OUT/native/libapi-url.so" stubs/native/api_url.c
# The native libraries app-secret (loaded by USparkLibrary.init) and chirp-connect-native (the
# Chirp SDK's audio part): their stand-ins.
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$OUT/native/libapp-secret.so" stubs/native/app_secret.c
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$OUT/native/libchirp-connect-native.so" stubs/native/chirp_connect.c

# The sources Maven compiles: src/main/java less the list of files kept out, plus stubs/java.
rm -rf "$OUT/src" && mkdir -p "$OUT/src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) \
  | grep -vxF -f <(grep -v '^#' build-excludes.txt | sed '/^$/d' | sed 's#^src/main/java/##') \
  | (cd src/main/java && xargs -r cp --parents -t "../../../$OUT/src")
[ -d stubs/java ] && cp -r stubs/java/. "$OUT/src/"
echo "prepared: $(find "$OUT/src" -type f | wc -l) source files"
