/**
 * Sets the default JAXB XML namespace for types mapped in this package.
 */
@XmlSchema(namespace = "http://www.drarara.com/xml/language/functions")
package com.drarara.platform.language.semql.functions.xmlimpl;

import javax.xml.bind.annotation.XmlSchema;
