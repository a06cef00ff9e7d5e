package com.sun.patchpro.security;

import com.sun.patchpro.log.PatchProLog;
import com.sun.patchpro.model.PatchProException;
import com.sun.patchpro.model.PatchProProperties;
import com.sun.patchpro.model.PatchProRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class SignatureValidationUtil {
    private PatchProProperties properties;
    private PatchProLog log;
    private String keystoreLocation = null, certificateAlias = null;
    /**
     * Set only by the constructor and always an X.509 certificate once construction succeeds.
     */
    private X509Certificate knownCertificate;
    private static final String NO_X509_CERT_FOUND = "The specified certificate cannot be found.";
    private static final String NOT_X509_CERT = "The specified certificate is not in X.509 format.";
    private static final String JARFILE_NOT_READABLE = "The specific Jar file is not readable.";
    private static final int BUFFER_SIZE = 8192;

    /**
     * Opens a keystore specified by 'keystorePath' and load the certificate to be trusted when that specified by 'certAlias' via JKS.
     * @param keystorePath The keystore location in the local filesystem.
     * @param certAlias The alias of the certificate which we trust.
     * @throws SignatureValidationException Cannot find the certificate specified. This is usually caused by incorrect alias.
     * @throws PatchProException Error reading keystore
     */
    public SignatureValidationUtil(String keystorePath, String certAlias) throws SignatureValidationException, PatchProException  {
        this.properties = PatchProProperties.getInstance();
        this.log = PatchProLog.getInstance();
        this.keystoreLocation = keystorePath;
        this.certificateAlias = certAlias;

        Certificate cert = null;

        FileInputStream ksFIS = null;
        try {
            ksFIS = new FileInputStream(keystorePath);
            KeyStore ks = KeyStore.getInstance("JKS", "SUN");
            // With a null password the keystore entries load without the integrity check; only a
            // public certificate is read from it.
            ks.load(ksFIS, null);
            cert = ks.getCertificate(certAlias);
        } catch (FileNotFoundException fnfe) {
            throw new PatchProException("Error reading keystore: " + fnfe.getMessage(), fnfe);
        } catch (IOException ioe) {
            throw new PatchProException("Error reading " + keystorePath + ": " + ioe.getMessage(), ioe);
        } catch (KeyStoreException kse) {
            // Missing JKS type or SUN provider and keystore format errors are raised unchecked
            // instead of as PatchProException.
            throw new PatchProRuntimeException(kse);
        } catch (NoSuchAlgorithmException nsae) {
            throw new PatchProRuntimeException(nsae);
        } catch (NoSuchProviderException nspe) {
            throw new PatchProRuntimeException(nspe);
        } catch (CertificateException ce) {
            throw new PatchProRuntimeException(ce);
        } finally {
            if (ksFIS != null) {
                try { ksFIS.close(); } catch (IOException e) { }
            }
        }

        // getCertificate returns null both for an unknown alias and for an alias with no
        // certificate.
        if(cert == null) {
            throw new SignatureValidationException(NO_X509_CERT_FOUND);
        } else if(cert instanceof X509Certificate) {
            this.knownCertificate = (X509Certificate) cert;
        } else {
            throw new SignatureValidationException(NOT_X509_CERT);
        }
    }

    /**
     * Returns the keystore location this SignatureValidationUtil uses.
     * @return The keystore location in the local filesystem.
     */
    public String getKeystoreLocation() {
        return keystoreLocation;
    }

    /**
     * Returns the certificate alias this SignatureValidationUtil uses.
     * @return The certificate alias in the keystore.
     */
    public String getCertificateAlias() {
        return certificateAlias;
    }

    /**
     * Try to read the jar file specified by 'jarFilePath'. Since we set the verify flag in JarFile constructor, we should have the
     * signatures and certificates verified in the call also. Correct signature and valid certificates are required to finish the
     * verification. After the jar verification, we will retrieve the certificates which signed the each entry in the jar file and
     * compare these certificates with the certificates we trust. We would like to be sure that the jar file is signed by the certs
     * we trust.
     * @param jarFilePath The filesystem location of the jar file.
     * @throws ManifestFileNotFoundException manifest not found in jar
     * @throws NotSignedByKnownCertificateException provided jar is not signed with one of the certificates we "know"
     * @throws SignatureValidationException for jar files that could not be read
     */
    public void validateJarFile(String jarFilePath)
        throws ManifestFileNotFoundException, SignatureCheckFailedException, NotSignedByKnownCertificateException, SignatureValidationException {

        InputStream jarEntryInStrm = null;
        JarFile cmpPatchJarFile = null;

        File jarFile = new File(jarFilePath);
        // Checking first reports a missing or unreadable file as SignatureValidationException
        // rather than an IOException from JarFile.
        if (!(jarFile.exists() && jarFile.canRead())) {
            throw new SignatureValidationException(JARFILE_NOT_READABLE);
        }

        JarEntry jarEntry;
        
        try {
            // Passing true turns on signature verification for the entries read below.
            cmpPatchJarFile = new JarFile(jarFilePath, true);
            // A jar without a manifest carries no signatures, so it is rejected before any entry
            // is read.
            if (cmpPatchJarFile.getManifest() == null) {
                cmpPatchJarFile.close();
                throw new ManifestFileNotFoundException();
            }

            byte[] buf = new byte[BUFFER_SIZE];
            int len;

            boolean certMatch = true;
            for (Enumeration entries = cmpPatchJarFile.entries(); entries.hasMoreElements(); ) {
                jarEntry = (JarEntry) entries.nextElement();
                boolean shouldCheckSignature = true;

                // Directory entries have no content to read and carry no signer, so requiring a
                // match on them would reject valid jars.
                if (jarEntry.isDirectory()) {  // some jar implementations allow directory entries in the archive.
                    log.println(this, 7, "Skipping " + jarEntry.getName() + " because its length is: " + jarEntry.getSize() + " byte.");
                    continue;
                }

                try {
                    jarEntryInStrm = cmpPatchJarFile.getInputStream(jarEntry);
                    // Each entry must be read to its end because JarFile only checks the entry's
                    // digest against the signed manifest once all its bytes are consumed; a
                    // mismatch surfaces here as a SecurityException.
                    while ((len = jarEntryInStrm.read(buf, 0, buf.length)) != -1) {
                        // do nothing
                    }
                } catch (SecurityException se) {
                    // The whole jar is rejected on the first entry whose content does not match
                    // its signature.
                    shouldCheckSignature = false;
                    if (jarEntryInStrm != null) {
                        jarEntryInStrm.close();
                    }
                    if(cmpPatchJarFile != null) {
                        cmpPatchJarFile.close();
                    }
                    throw new SignatureCheckFailedException();
                }

                jarEntryInStrm.close();

                // Entries under META-INF/ hold the manifest and signature files, which are not
                // themselves signed, so they are exempt from the signer match.
                if (shouldCheckSignature && !jarEntry.getName().startsWith("META-INF/")) {

                    // Certificates are not available until *after* the entire entry has been read.
                    certMatch = matchCerts(this.knownCertificate, jarEntry.getCertificates());  // any entry without a certificate match fails the validation
                    if(! certMatch) {
                        cmpPatchJarFile.close();
                        throw new NotSignedByKnownCertificateException(jarEntry.getName() + " " + this.knownCertificate.getSubjectDN().getName());
                    }
                }
            }

            cmpPatchJarFile.close();
        } catch (IOException ioe) {
            log.printStackTrace(this, 4, ioe);
            if (jarEntryInStrm != null) {
                try { jarEntryInStrm.close(); } catch (IOException e) { }
            }
            if (cmpPatchJarFile != null) {
                try { cmpPatchJarFile.close(); } catch (IOException e) { }
            }
            // Read errors during verification are logged and rethrown as
            // SignatureValidationException with the same message.
            throw new SignatureValidationException(ioe.getMessage());
        }
    }

    /**
     * Checks a provided array of certificates to verify that at least one of them matches the known certificate.
     * @param knownCert The certificate we trust.
     * @param signingCerts An array of certificates presented with the jar.
     * @return true if one of the signingCerts matches the knownCert.
     */
    private boolean matchCerts(Certificate knownCert, Certificate[] signingCerts) {
        // The constructor stores only X.509 certificates, so this branch is reached only when
        // another certificate type is passed in.
        if (!(knownCert instanceof X509Certificate)) {
            log.println(this, 4, "The known certificate: " +knownCert + "  is not a X.509 certificate.");
            return false;
        }

        // A null or empty signer array means the entry is unsigned, and an unsigned entry fails
        // validation.
        if(signingCerts != null && signingCerts.length != 0) {
            for (int l = 0; l < signingCerts.length; l++) {
                X509Certificate signingCert = null;
                // A non-X.509 signer anywhere in the array fails the entry at once, even if a
                // later certificate would have matched.
                if(!(signingCerts[l] instanceof X509Certificate))
                    return false;
                signingCert = (X509Certificate) signingCerts[l];

                // The whole encoded signingCert, including its public key, has to be identical to knownCert
                if (knownCert.equals(signingCert)) {
                    return true;
                }
            } // end for
            return false;
        } else {
            log.println(this, 4, "The signing certificates (signingCerts) is null.");
            return false; // an entry without signing certificates is treated as unsigned
        }
    }

    /**
     * This method returns a SignatureValidationUtil object. If the userSpecifiedUtil is null, this method creates a new
     * SignatureValidationUtil with the specified locations set in the PatchPro.properties file.
     * @param properties contains important properties - patchpro.security.kslocation and patchpro.security.patch.signingcert.alias
     * @param userSpecifiedUtil the SignatureValidationUtil object passed in by the user
     * @return the SignatureValidationUtil object to use for this validation
     * @throws NoKeystorePresentException if no keystore set
     * @throws NoSigningCertException if no certificate set
     * @throws PatchProException if error creating SignatureValidationUtil
     * @see SignatureValidationUtil(String, String)
     */
    public static SignatureValidationUtil getValidationUtility(PatchProProperties properties, SignatureValidationUtil userSpecifiedUtil)
    throws NoKeystorePresentException, NoSigningCertException, PatchProException {
        SignatureValidationUtil validationUtil = null;

        // A caller-supplied utility takes precedence, and the keystore properties are not
        // consulted at all.
        if(userSpecifiedUtil != null) {
            validationUtil = userSpecifiedUtil;
        } else {
            String keystoreLocation;
            String certAlias;

            // Both values come from the properties file; a wrong alias surfaces later as
            // SignatureValidationException from the constructor.
            if(properties.keystoreIsPresent()) {
                keystoreLocation = properties.getProperty("patchpro.security.kslocation");
                certAlias = properties.getProperty("patchpro.security.patch.signingcert.alias");
                validationUtil = new SignatureValidationUtil(keystoreLocation, certAlias);
            } else {
                throw new NoKeystorePresentException("PatchBundleInstaller.KEYSTORE_LOCATION_NOT_DEFINED");
            }
        }
        return validationUtil;
    }
}
