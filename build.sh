# Links Capacitor's and the AARs' resources with aapt2, compiles their classes, then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main R= P=
for a in $D/*.aar; do
 u=${a%.aar}; unzip -qo $a -d $u; unzip -qo $u/classes.jar -d target/classes
 if [ -d $u/res ]; then aapt2 compile --dir $u/res -o $u.zip; R="$R -R $u.zip"; fi
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $u/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 link -o target/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --auto-add-overlay $R -R target/cap.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:$D/*" $(find target/gen $C/java -name '*.java')
mvn -q test
