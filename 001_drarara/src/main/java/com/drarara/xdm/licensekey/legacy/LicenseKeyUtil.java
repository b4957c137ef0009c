/*
 * Holds the JAXB binding for the legacy XML licence key, whose root element is licenseKey and
 * whose three child elements map directly onto public string fields.
 */
package com.drarara.xdm.licensekey.legacy;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Support of the legacy, XML form of licence keys.
 */
public final class LicenseKeyUtil {

    /**
     * A licence key in its legacy XML form.
     */
    @XmlRootElement(name = "licenseKey")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class LegacyLicenseKey {
        @XmlElement
        public String instanceUuid;
        @XmlElement
        public String expiryDate;
        @XmlElement
        public String signature;
    }

    private static JAXBContext jaxbContext;

    private LicenseKeyUtil() {
    }

    /**
     * Builds the context on the first call and reuses it afterwards; synchronized so that
     * concurrent first calls build only one.
     */
    public static synchronized JAXBContext getJAXBContext() throws JAXBException {
        if (jaxbContext == null) {
            jaxbContext = JAXBContext.newInstance(LegacyLicenseKey.class);
        }
        return jaxbContext;
    }
}
