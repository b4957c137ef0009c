/*
 * Wraps binary data returned by the metadata service in a DataHandler, so it can be read as a
 * stream instead of as an inline byte array.
 */
package com.drarara.mdm.ws.platform.metadata;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binary content, sent as an MTOM attachment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BinaryContent", propOrder = { "data" })
public class BinaryContent {

	// The octet-stream MIME type lets JAXB treat the DataHandler as MTOM or XOP content, not as
	// base64 text.
	@XmlMimeType("application/octet-stream")
	protected DataHandler data;

	// Callers read the bytes through getInputStream on the returned handler.
	public DataHandler getData() {
		return data;
	}

	public void setData(DataHandler value) {
		this.data = value;
	}
}
