/*
 * Returns the platform's serialized model as read-only octet-stream content, and throws
 * IllegalArgumentException for any model name, branch or edition other than its single fixed one.
 */
package com.drarara.mdm.standin;

import com.drarara.mdm.ws.platform.metadata.BinaryContent;
import com.drarara.mdm.ws.platform.metadata.MetaDataService;
import com.drarara.mdm.ws.platform.metadata.MetaDataService_Service;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.jws.WebService;

@WebService(endpointInterface = "com.drarara.mdm.ws.platform.metadata.MetaDataService", serviceName = "MetaDataService", portName = "MetaDataServicePort", targetNamespace = MetaDataService_Service.NAMESPACE)
public class MetaDataServiceImpl implements MetaDataService {

	private final StandInPlatform mPlatform;

	MetaDataServiceImpl(StandInPlatform pPlatform) {
		mPlatform = pPlatform;
	}

	@Override
	public BinaryContent getMetaData(String pModelName, long pModelBranchID, long pModelEditionID) {
		if (!mPlatform.getModel().getName().equals(pModelName) || pModelBranchID != StandInPlatform.MODEL_BRANCH
				|| pModelEditionID != StandInPlatform.MODEL_EDITION) {
			throw new IllegalArgumentException(
					"No such model edition: " + pModelName + "/" + pModelBranchID + "." + pModelEditionID);
		}
		final BinaryContent content = new BinaryContent();
		final byte[] model = mPlatform.getSerializedModel();
		content.setData(new DataHandler(new DataSource() {
			@Override
			public InputStream getInputStream() {
				return new ByteArrayInputStream(model);
			}

			@Override
			public OutputStream getOutputStream() {
				throw new UnsupportedOperationException("The model is read only");
			}

			@Override
			public String getContentType() {
				return "application/octet-stream";
			}

			@Override
			public String getName() {
				return pModelName;
			}
		}));
		return content;
	}
}
