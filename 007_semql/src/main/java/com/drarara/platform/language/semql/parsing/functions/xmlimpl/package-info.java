/**
 * Binds every JAXB type in this package to the functions XML namespace.
 */
@XmlSchema(namespace = "http://www.drarara.com/xml/language/functions")
package com.drarara.platform.language.semql.parsing.functions.xmlimpl;

import jakarta.xml.bind.annotation.XmlSchema;
