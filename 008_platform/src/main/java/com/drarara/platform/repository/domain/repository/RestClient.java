/*
 * Models a configured REST call as a property bag held in the shared ObjMgr, together with the
 * request inputs and response outputs it owns. The public constructor registers the object and
 * writes defaults. Children are created through addRequestInput and addResponseOutput, which pass
 * this client as owner. They are found again by asking the manager which objects reference the
 * client under RestClientOwnsRequestInputs or RestClientOwnsResponseOutputs. Both child lists come
 * back sorted by name, and the by-name lookups search those sorted lists. addMissingRequestInputs
 * reads the URL, header and body templates and creates a STRING input for each template variable
 * that no existing input already names.
 */
package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.platform.repository.domain.restclient.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

public class RestClient
implements
IDomainSubject
{
	/** Internal properties */
	protected ObjMgr mObjectMgr;
	
	
	/**
	 * This method should only be used for frameworks
	 * that need properties defined through a protected empty constructor.
	 * Use the public RestClient(ObjMgr) constructor instead.
	 * 
	 * dummy param is there to create a different signature
	 */
	protected RestClient( boolean dummyForConstructorUniqueSignature,
	                    ObjMgr pObjectMgr
	                      )
	{
		// Only stores the manager: the object is not registered and none of the defaults below are
		// written.
		mObjectMgr = pObjectMgr;
	}
	
	/**
	 * Constructs a new instance of RestClient type object.
	 */
	public RestClient( ObjMgr pObjectMgr
	                 )
	{
		mObjectMgr = pObjectMgr;
		
		mObjectMgr.registerObject(this);
		
		// Defaults are a GET method, no retries, a NONE body format, success codes "2xx" and a
		// timeout of 5000. MaxRetries is stored boxed as an Integer and Timeout as a Long (the L
		// suffix), matching the casts in getMaxRetries and getTimeout. Storing an int for Timeout
		// would make that Long cast throw ClassCastException.
		mObjectMgr.setPropVal(this,"HttpMethod",HttpMethod.GET);
		mObjectMgr.setPropVal(this,"MaxRetries",0);
		mObjectMgr.setPropVal(this,"RequestBodyFormat",BodyFormat.NONE);
		mObjectMgr.setPropVal(this,"SuccessStatusCodes","2xx");
		mObjectMgr.setPropVal(this,"Timeout",5000L);
	}
		
	//---------------------------------------------------------------------------
	// Object's properties

	public UUID getInternalID() /* getInternalID */
	{
		UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
		return retValue;
	}

	public Long getInternalRevisionID() /* getInternalRevisionID */
	{
		Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
		return retValue;
	}

	public Date getInternalCreationDate() /* getInternalCreationDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
		return retValue;
	}

	public Date getInternalUpdateDate() /* getInternalUpdateDate */
	{
		Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
		return retValue;
	}

	public String getInternalCreationUser() /* getInternalCreationUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
		return retValue;
	}

	public String getInternalUpdateUser() /* getInternalUpdateUser */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
		return retValue;
	}

	public String getName() /* getName */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Name");
		return retValue;
	}

	public void setName(String pName) /* setName */
	{
		// Unlike ResponseOutput, the label is recomputed on every call while autoCalc is true,
		// which is its starting value, and this overwrites any label set before. The label is
		// written before the name, and a null result from NameUtil leaves it unchanged.
		if (isAutoCalc()) {
			String label = NameUtil.getLabelFromName(pName);
			if (label != null) {
				setLabel(label);
			}
		}
		mObjectMgr.setPropVal(this,"Name",pName);
	}

	public String getLabel() /* getLabel */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Label");
		return retValue;
	}

	public void setLabel(String pLabel) /* setLabel */
	{
		mObjectMgr.setPropVal(this,"Label",pLabel);
	}

	public String getDescription() /* getDescription */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "Description");
		return retValue;
	}

	public void setDescription(String pDescription) /* setDescription */
	{
		mObjectMgr.setPropVal(this,"Description",pDescription);
	}

	public String getErrorSelector() /* getErrorSelector */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "ErrorSelector");
		return retValue;
	}

	public void setErrorSelector(String pErrorSelector) /* setErrorSelector */
	{
		mObjectMgr.setPropVal(this,"ErrorSelector",pErrorSelector);
	}

	public HttpMethod getHttpMethod() /* getHttpMethod */
	{
		HttpMethod retValue = (HttpMethod)mObjectMgr.getPropVal(this, "HttpMethod");
		return retValue;
	}

	public void setHttpMethod(HttpMethod pHttpMethod) /* setHttpMethod */
	{
		mObjectMgr.setPropVal(this,"HttpMethod",pHttpMethod);
	}

	public int getMaxRetries() /* getMaxRetries */
	{
		// Unboxing throws NullPointerException if the manager holds no value, which can happen
		// after the protected constructor because it writes no defaults.
		int retValue = (Integer)mObjectMgr.getPropVal(this, "MaxRetries");
		return retValue;
	}

	public void setMaxRetries(int pMaxRetries) /* setMaxRetries */
	{
		mObjectMgr.setPropVal(this,"MaxRetries",pMaxRetries);
	}

	public String getRequestBody() /* getRequestBody */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "RequestBody");
		// A null body is read back as an empty string; headers and URL below do the same, so
		// addMissingRequestInputs never sees null from these getters.
		retValue = (retValue == null) ? "" : retValue;
		return retValue;
	}

	public void setRequestBody(String pRequestBody) /* setRequestBody */
	{
		mObjectMgr.setPropVal(this,"RequestBody",pRequestBody);
	}

	public BodyFormat getRequestBodyFormat() /* getRequestBodyFormat */
	{
		BodyFormat retValue = (BodyFormat)mObjectMgr.getPropVal(this, "RequestBodyFormat");
		return retValue;
	}

	public void setRequestBodyFormat(BodyFormat pRequestBodyFormat) /* setRequestBodyFormat */
	{
		mObjectMgr.setPropVal(this,"RequestBodyFormat",pRequestBodyFormat);
	}

	public String getRequestHeaders() /* getRequestHeaders */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "RequestHeaders");
		retValue = (retValue == null) ? "" : retValue;
		return retValue;
	}

	public void setRequestHeaders(String pRequestHeaders) /* setRequestHeaders */
	{
		mObjectMgr.setPropVal(this,"RequestHeaders",pRequestHeaders);
	}

	public String getRequestUrl() /* getRequestUrl */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "RequestUrl");
		retValue = (retValue == null) ? "" : retValue;
		return retValue;
	}

	public void setRequestUrl(String pRequestUrl) /* setRequestUrl */
	{
		mObjectMgr.setPropVal(this,"RequestUrl",pRequestUrl);
	}

	public String getSuccessStatusCodes() /* getSuccessStatusCodes */
	{
		String retValue = (String)mObjectMgr.getPropVal(this, "SuccessStatusCodes");
		return retValue;
	}

	public void setSuccessStatusCodes(String pSuccessStatusCodes) /* setSuccessStatusCodes */
	{
		mObjectMgr.setPropVal(this,"SuccessStatusCodes",pSuccessStatusCodes);
	}

	public long getTimeout() /* getTimeout */
	{
		// Same unboxing rule as getMaxRetries: a missing value makes this throw
		// NullPointerException.
		long retValue = (Long)mObjectMgr.getPropVal(this, "Timeout");
		return retValue;
	}

	public void setTimeout(long pTimeout) /* setTimeout */
	{
		mObjectMgr.setPropVal(this,"Timeout",pTimeout);
	}

	//---------------------------------------------------------------------------
	// Object's aggregation associations
	
	public RequestInput addRequestInput () /* addRequestInput */
	{
		// The child's constructor receives this client as owner. This object keeps no list of its
		// own, so the new input is visible only through the manager lookup in getRequestInputs.
		RequestInput child = new RequestInput ( mObjectMgr, this /* RestClientOwnsRequestInputs |$RestClientOwnsRequestInputs| */
		                                      );
		return child;
	}

	public void removeRequestInput (RequestInput child) /* removeRequestInput */
	{
		// Only a child owned by this client is removed, with ownership compared by identity; a
		// null child or another client's child is ignored without error.
		if ((child != null) && ((RestClient)child.getRestClient() == this))
		{
			mObjectMgr.removeObject(child);
		}
	}

	public Collection<RequestInput> getRequestInputs() /* getRequestInputs */
	{
		// The manager's collection is copied into a new list before sorting, so each call hands
		// the caller its own list.
		Collection<RequestInput> retList = mObjectMgr.getReferencingObjects("RestClientOwnsRequestInputs", this);
		
		// natural ordering by Name (nulls last)		
		List<RequestInput> inputs = new ArrayList<RequestInput>(retList);
		Collections.sort(inputs, new Comparator<RequestInput>() {
			@Override
			public int compare(RequestInput o1, RequestInput o2) {
				// Objects.compare returns 0 for the same reference, including two null names;
				// otherwise nullsLast puts null names after all others. For example, names b,
				// null, a sort to a, b, null. Non-null names compare as plain strings, so case
				// counts: "Zeta" sorts before "alpha".
				return Objects.compare(o1.getName(), o2.getName(), Comparator.nullsLast(Comparator.naturalOrder()));
			}
		});
		retList = inputs;
		return retList;
	}

	public ResponseOutput addResponseOutput () /* addResponseOutput */
	{
		ResponseOutput child = new ResponseOutput ( mObjectMgr, this /* RestClientOwnsResponseOutputs |$RestClientOwnsResponseOutputs| */
		                                          );
		return child;
	}

	public void removeResponseOutput (ResponseOutput child) /* removeResponseOutput */
	{
		if ((child != null) && ((RestClient)child.getRestClient() == this))
		{
			mObjectMgr.removeObject(child);
		}
	}

	public Collection<ResponseOutput> getResponseOutputs() /* getResponseOutputs */
	{
		Collection<ResponseOutput> retList = mObjectMgr.getReferencingObjects("RestClientOwnsResponseOutputs", this);

		// natural ordering by Name (nulls last)
		List<ResponseOutput> outputs = new ArrayList<ResponseOutput>(retList);
		Collections.sort(outputs, new Comparator<ResponseOutput>() {
			@Override
			public int compare(ResponseOutput o1, ResponseOutput o2) {
				// Same order as the request inputs: by name, case-sensitive, with null names last.
				return Objects.compare(o1.getName(), o2.getName(), Comparator.nullsLast(Comparator.naturalOrder()));
			}
		});
		retList = outputs;
		return retList;
	}

	//---------------------------------------------------------------------------
	// Object's references, convenience methods

	@ComputedProperty(dependencies={"name"}) 
	public String getDisplayName()
	{
		String retval="";


			retval = getName();

		// Only a null name becomes the placeholder; an empty name is returned as it is.
		retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;

		return retval;
	}

	//---------------------------------------------------------------------------
	// Object's IDValue management

	public IDValue getIDValue()
	{
		return mObjectMgr.getIDValue(this);
	}

	//---------------------------------------------------------------------------
	// Object's String representation
	
	@Override
	public String toString() {
		return getDisplayName();
	}

	//---------------------------------------------------------------------------
	// IDomainSubject implementation
	
	public RealmID getRealmID() {
		return mObjectMgr.getRealmID();
	}

	public IDomainSubject getOwner()
	{
		//this method shall be redefined in case of ownership. 
		return null;
	}

	@Nullable
	public ResponseOutput getResponseOutput(String name) {
		// Returns the first output in sorted order whose name equals the argument, or null if
		// there is none. A null argument matches the first output whose name is null.
		return Iterables.tryFind(getResponseOutputs(), (o) -> Objects.equals(o.getName(), name)).orNull();
	}

	@Nullable
	public RequestInput getRequestInput(String name) {
		// Same rule for inputs; each call fetches and sorts the full input list again before
		// searching it.
		return Iterables.tryFind(getRequestInputs(), (o) -> Objects.equals(o.getName(), name)).orNull();
	}

	/**
	 * Held as a plain Java field, not as a manager property, and starts true, so setName derives
	 * labels unless a caller turns this off.
	 */
	private boolean autoCalc = true;

	/**
	 * Define if the setters have to calculate automatically some properties
	 * 
	 * @param b
	 */
	public void setAutoCalc(boolean b) {
		this.autoCalc = b;
	}

	public boolean isAutoCalc() {
		return autoCalc;
	}

	/**
	 * Create a inputs for each keys in the template. Conventions will be
	 * used to fill up all the attributes
	 */
	public void addMissingRequestInputs() {
		// Sources are scanned in the order URL, headers, body. Because those getters turn null
		// into "", each check skips only empty text. An input is created for a variable only if no
		// input of that name is found when the variable is reached.
		if (!Strings.isNullOrEmpty(getRequestUrl())) {
			configureRequestInputs(new Template(getRequestUrl()));
		}
		if (!Strings.isNullOrEmpty(getRequestHeaders())) {
			configureRequestInputs(new Template(getRequestHeaders()));
		}
		if (!Strings.isNullOrEmpty(getRequestBody())) {
			configureRequestInputs(new Template(getRequestBody()));
		}
	}

	private void configureRequestInputs(Template template) {
		// Every caller in this class passes a freshly built Template, so this check never fires
		// from addMissingRequestInputs.
		Preconditions.checkNotNull(template);
		for (String var : template.getVariableNames()) {
			// Manage "agressive variables" mode, i.e we don't want two
			// inputs with the same name
			if (hasMatchingRequestInput(var)) {
				// An existing input with this name is left untouched, keeping whatever label and
				// data type it already has.
				continue;
			}
			RequestInput input = addRequestInput();
			// The label is set explicitly right after the name, so it comes from NameUtil whatever
			// setName did. Every input created here has STRING type.
			input.setName(var);
			input.setLabel(NameUtil.getLabelFromName(var));
			input.setDataType(DataType.STRING);
		}
	}

	private boolean hasMatchingRequestInput(String name) {
		// True when getRequestInput finds an input with exactly this name; the match is
		// case-sensitive, as Objects.equals on strings is.
		if (getRequestInput(name) != null) {
			return true;
		}
		return false;
	}
}
