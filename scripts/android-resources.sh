#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (their classes into target/classes, their
# resources beside them) and runs Debian's aapt over src/main/res and the AARs' resources, giving
# R.java for the app and every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  # Test-only libraries go on the test class path alone.
  out="$T/classes"
  case "$name" in monitor-*|espresso-*) out="$T/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not read three newer forms: <id name> in values, format= on android: attrs
    # and "@id/" references to ids that a library layout declares nowhere else.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# core 1.9.0 names android:attr/lStar, newer than Debian's framework-res.apk: a tiny framework
# package declares it at its real id.
extra="$T/aar/lstar"
mkdir -p "$extra/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$extra/AndroidManifest.xml"
cat > "$extra/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
# aapt warns at length that lStar lies past the framework's attribute count: its log is shown on
# failure only.
aapt package -f -x -M "$extra/AndroidManifest.xml" -S "$extra/res" -I "$FRAMEWORK" -F "$extra/lstar.apk" 2> "$T/aapt.log" || { cat "$T/aapt.log"; exit 1; }

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" com.karumi.dexter | sort -u | paste -sd:)" \
  -I "$FRAMEWORK" -I "$extra/lstar.apk" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2> "$T/aapt.log" || { cat "$T/aapt.log"; exit 1; }
