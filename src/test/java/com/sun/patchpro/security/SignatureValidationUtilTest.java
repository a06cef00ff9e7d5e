/*
 * Builds signing fixtures once with the JDK's keytool and jarsigner, then checks
 * SignatureValidationUtil against them. The fixtures are a signer key store, a trust store holding
 * only the exported certificate, an unsigned jar, a signed copy, and a tampered copy whose entry
 * bytes no longer match the signed digests. Each test points the validator at a key store, plus an
 * optional alias list, through system properties that clearProperties removes after every test.
 * Each test then expects either success or one specific exception.
 */
package com.sun.patchpro.security;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.patchpro.model.PatchProProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Validates jars made with keytool and jarsigner against a key store holding the signer's certificate. */
class SignatureValidationUtilTest {

    @TempDir
    static Path dir;
    static String trust, signed, unsigned, tampered;

    /**
     * Runs a JDK tool from java.home with the temp directory as its working directory, so relative
     * file names land there. cmd[0] is rewritten in place, output is discarded, and a non-zero
     * exit fails setup with the command line as the message.
     */
    static void run(String... cmd) throws Exception {
        cmd[0] = System.getProperty("java.home") + "/bin/" + cmd[0];
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", cmd));
        }
    }

    @BeforeAll
    static void makeFiles() throws Exception {
        run("keytool", "-genkeypair", "-keystore", "signer.jks", "-storetype", "JKS", "-storepass", "secret1",
            "-keypass", "secret1", "-alias", "patchsigning", "-keyalg", "RSA", "-dname", "CN=Patch Signing");
        run("keytool", "-exportcert", "-keystore", "signer.jks", "-storepass", "secret1", "-alias",
            "patchsigning", "-file", "ps.cer");
        // The trust store gets only the certificate, under alias patchsigning, which is the alias
        // the alias-list test names.
        run("keytool", "-importcert", "-noprompt", "-keystore", "trust.jks", "-storetype", "JKS",
            "-storepass", "secret1", "-alias", "patchsigning", "-file", "ps.cer");
        unsigned = dir.resolve("unsigned.jar").toString();
        // The unsigned jar is written directly, with a minimal manifest and a single entry,
        // p/a.txt.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(unsigned))) {
            out.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            out.write("Manifest-Version: 1.0\r\n\r\n".getBytes());
            out.putNextEntry(new ZipEntry("p/a.txt"));
            out.write("hello\n".getBytes());
        }
        signed = dir.resolve("signed.jar").toString();
        // The signed jar starts as a byte copy of the unsigned jar, and jarsigner then signs it in
        // place.
        Files.copy(Path.of(unsigned), Path.of(signed));
        run("jarsigner", "-keystore", "signer.jks", "-storepass", "secret1", "signed.jar", "patchsigning");
        tampered = dir.resolve("tampered.jar").toString();
        // The tampered copy keeps every entry, the signature files included, but p/a.txt holds
        // different bytes, so its digest no longer matches.
        try (ZipFile in = new ZipFile(signed);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tampered))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(entry.getName().equals("p/a.txt") ? "HELLO\n".getBytes()
                    : in.getInputStream(entry).readAllBytes());
            }
        }
        trust = dir.resolve("trust.jks").toString();
    }

    @AfterEach
    void clearProperties() {
        System.clearProperty("patchpro.security.kslocation");
        System.clearProperty("patchpro.security.patch.signingcert.alias");
    }

    static SignatureValidationUtil validator(String keystore, String aliases) throws Exception {
        // The validator is built only after the properties are set. When aliases is null, the
        // alias property stays unset.
        System.setProperty("patchpro.security.kslocation", keystore);
        if (aliases != null) {
            System.setProperty("patchpro.security.patch.signingcert.alias", aliases);
        }
        return SignatureValidationUtil.getValidationUtility(PatchProProperties.getInstance(), null);
    }

    @Test
    void jarSignedWithPatchsigningKeyValidates() throws Exception {
        validator(trust, null).validateJarFile(signed);
    }

    @Test
    void changedEntryFailsTheSignatureCheck() throws Exception {
        SignatureValidationUtil v = validator(trust, null);
        assertThrows(SignatureCheckFailedException.class, () -> v.validateJarFile(tampered));
    }

    @Test
    void unsignedJarIsNotSignedByAKnownCertificate() throws Exception {
        SignatureValidationUtil v = validator(trust, null);
        assertThrows(NotSignedByKnownCertificateException.class, () -> v.validateJarFile(unsigned));
        // a signed jar with an unsigned entry whose path holds "META-INF" below the top level
        String added = dir.resolve("added.jar").toString();
        try (ZipFile in = new ZipFile(signed);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(added))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(in.getInputStream(entry).readAllBytes());
            }
            // The extra entry is added after all the signed entries, so the jar is signed except
            // for this one entry, and the test expects it to be refused just like the unsigned
            // jar.
            out.putNextEntry(new ZipEntry("p/META-INF/b.txt"));
            out.write("unsigned\n".getBytes());
        }
        assertThrows(NotSignedByKnownCertificateException.class, () -> v.validateJarFile(added));
    }

    @Test
    void aliasListWithAMissingAliasFirstValidates() throws Exception {
        // The list is colon separated. Alias x is not in the trust store, and validation still
        // passes through the second alias.
        validator(trust, "x:patchsigning").validateJarFile(signed);
    }

    @Test
    void missingKeystoreIsRefused() {
        // The exception is raised while the validator is being built, before any jar is checked.
        assertThrows(NoKeystorePresentException.class,
            () -> validator(new File(dir.toFile(), "none.jks").getPath(), null));
    }
}
