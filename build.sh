#!/usr/bin/env bash
# Builds the app and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
res=(-S src/main/res -S $cap/res)
packages=com.getcapacitor.android
cp='target/lib/*'
mkdir -p target/aar target/gen target/assets
for aar in target/lib/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  cp+=:$dir/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
cp -r $cap/assets/. src/main/assets/. target/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I target/lib/android-all-*.jar --extra-packages "$packages" \
  -J target/gen -F target/app.ap_ -A target/assets
rm target/gen/fr/brivino/app/R.java
javac -d target/classes -cp "$cp" $(find src/main/java $cap/java target/gen -name '*.java')
javac -d target/test-classes -cp "target/classes:$cp" $(find src/test/java -name '*.java')
java -cp "target/test-classes:src/test/resources:target/classes:$cp" org.junit.runner.JUnitCore fr.brivino.app.MainActivityTest
