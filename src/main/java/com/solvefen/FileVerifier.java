/*
 * Wraps a two-argument check of a file against a hash string as a function reference to
 * UpdateManager2.verify. It returns true only when the file exists and the shared
 * UpdateManager2.verifier accepts it. An existing file that fails the check is deleted, and a
 * missing file gives false.
 */
package com.solvefen;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FileVerifier extends FunctionReferenceImpl implements Function2 {
    public FileVerifier(Object obj) {
        super(2, obj, UpdateManager2.class, "verify", "verify(Ljava/io/File;Ljava/lang/String;)Z", 0);
    }

    public final Boolean invoke(File file, String str) {
        Intrinsics.checkNotNullParameter(file, "p0");
        Intrinsics.checkNotNullParameter(str, "p1");
        UpdateManager2 updateManager2 = (UpdateManager2) this.receiver;
        UpdateManager2 manager = UpdateManager2.instance;
        updateManager2.getClass();
        boolean result = false;
        if (file.exists()) {
            if ((Boolean) UpdateManager2.verifier.invoke(file, str)) {
                result = true;
            } else {
                file.delete();
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((File) first, (String) second);
    }
}
