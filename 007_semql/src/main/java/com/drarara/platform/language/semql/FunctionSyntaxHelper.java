/*
 * Works out the argument shape of an IFunction once, at construction: how many arguments are
 * mandatory, how many are optional, and whether any argument is a var array. From that shape it
 * derives the argument bounds, a full syntax string and a cached array of call variants, one for
 * each allowed argument count. Each variant holds its text, its count, the span of its first
 * argument name inside that text, and a link back to this helper. A definition that puts a
 * mandatory or var-array argument after an optional one is rejected by a RuntimeException from the
 * constructor.
 */
package com.drarara.platform.language.semql;

import com.drarara.platform.language.semql.functions.IArgument;
import com.drarara.platform.language.semql.functions.IFunction;

import java.util.List;

/**
 * Helps handling functions arguments
 */
public class FunctionSyntaxHelper{
	private IFunction mFunction;
	private int mNbMandatory;
	private int mNbOptional;
	private boolean mLastIsVarArray;
	/**
	 * Null until the first getFunctionVariants call, which builds the array and keeps it for every
	 * later call.
	 */
	private FunctionVariant[]  mFunctionVariants;
	
	static public class FunctionVariant{
		private String  mStringRepresentation;
		private int mParamCount;
		private FunctionSyntaxHelper mHelper;

		private int mFirstParamStartPos;
		private int mFirstParamEndPos;
		
		/**
		 * Both positions are indices into pStringRepresentation, with the end exclusive; both are
		 * -1 when pNbParam is 0.
		 */
		public FunctionVariant(FunctionSyntaxHelper pHelper, String pStringRepresentation, int pNbParam, int pFirstParamStartPos, int pFirstParamEndPos){
			mHelper = pHelper;
			mStringRepresentation = pStringRepresentation;
			mParamCount = pNbParam;
			mFirstParamStartPos = pFirstParamStartPos;
			mFirstParamEndPos = pFirstParamEndPos;
		}
		
		public String getStringRepresentation() {
			return mStringRepresentation;
		}

		public int getFirstParamStartPos() {
			return mFirstParamStartPos;
		}

		public int getFirstParamEndPos() {
			return mFirstParamEndPos;
		}
		
		public int getParamCount(){
			return mParamCount;
		}
		
		@Override
		public String toString() {
			return mStringRepresentation;
		}
		
		/**
		 * Only the string representation counts here and in equals, so two variants with the same
		 * text are equal even when they come from different helpers.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((mStringRepresentation == null) ? 0 : mStringRepresentation.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			FunctionVariant other = (FunctionVariant) obj;
			if (mStringRepresentation == null) {
				if (other.mStringRepresentation != null)
					return false;
			} else if (!mStringRepresentation.equals(other.mStringRepresentation))
				return false;
			return true;
		}

		public FunctionSyntaxHelper getFunctionHelper() {
			return mHelper;
		}
	}
	
	public FunctionSyntaxHelper(IFunction pFunction) {
		mFunction = pFunction;
		initArgsInfo();
	}
	
	/**
	 * gets information about the arguments
	 */
	private void initArgsInfo(){
		final List<IArgument> args =  mFunction.getArguments();
		mNbMandatory = 0;
		mNbOptional = 0;
		mLastIsVarArray = false;
		
		// Example: arguments (a, b optional, c optional) give mNbMandatory 1 and mNbOptional 2,
		// while (a, b optional, c) throws when c is reached because an optional argument was
		// already counted.
		for(int i=0; i<args.size(); ++i){
			final IArgument currentArg  = args.get(i);

			if(!currentArg.isVarArray()){
				if (!currentArg.isOptional()){
					mNbMandatory++;
					if (mNbOptional!=0)
						throw new RuntimeException("Invalid function definition can't have mandatory arguments after optional arguments.");
				} else
					mNbOptional++;
			} else {
				// The flag is set for any var-array argument, whatever its index.
				mLastIsVarArray = true;
				
				// A mandatory var array raises the minimum by one, and an optional var array adds
				// to neither count.
				if (!currentArg.isOptional()) mNbMandatory++;
				
				if (mNbOptional!=0)
					throw new RuntimeException("Invalid function definition: A function cannot have optional argument followed by vararray arguments.");
			}
		}		
		
	}
	
	public int getNbMandatory() {
		return mNbMandatory;
	}

	public int getNbOptional() {
		return mNbOptional;
	}
	
	public boolean isVarArray(){
		return mLastIsVarArray;
	}
	
	/**
	 * @return the max arguments supported.  Integer.MAX_VALUE if unbounded
	 */
	public int getMaxSupportedArgument(){
		// Any var-array argument makes the upper bound unlimited, whatever the optional count.
		if (mLastIsVarArray) return Integer.MAX_VALUE;
		
		return mNbMandatory+mNbOptional;
	}
	
	public int getMinRequiredArgument(){
		return mNbMandatory;
	}
	
	/**
	 * gets a string fully describing the function syntax
	 * @return
	 */
	public String getFullSyntax(){
		// Example: f with x, y optional and z optional gives "f(x [, y [, z]])": each optional
		// argument opens a bracket before its comma, and all brackets are closed together before
		// ")".
		final StringBuilder builder = new StringBuilder();
		builder.append(mFunction.getName());
		builder.append("(");
		
		boolean first=true;
		int nbOptional = 0;
		for(IArgument arg: mFunction.getArguments() ){
			if (arg.isOptional()) {
				// An optional first argument opens "[" with no comma before it.
				if (!first)
					builder.append(" [, ");
				else
					builder.append("[");
				nbOptional++;
			}
			else if (!first)
				builder.append(", ");
			
			builder.append(arg.getName());
			// A var-array name gets "..." appended inside any bracket it is in.
			if (arg.isVarArray())
				builder.append("...");
			
			first = false;
		}
		
		for(int i=0; i<nbOptional; ++i)
			builder.append("]");
		
		builder.append(")");
		
		return builder.toString();
	}
	
	/**
	 * Generates a string representing a function variant using the specified 
	 * param count.  Optional or variable argument list will not appear if unnecessary
	 * @param pParamCount
	 * @return
	 */
	private FunctionVariant getFunctionVariant(int pParamCount){
		// The upper bound is the declared argument count and not getMaxSupportedArgument, so
		// variants stop at the declared arguments even when one is a var array, and no "..." is
		// written.
		if ((pParamCount < this.getMinRequiredArgument()) ||(pParamCount > mFunction.getArguments().size()))
			throw new IllegalArgumentException("Invalid param count");
		
		StringBuilder builder = new StringBuilder();
		builder.append(mFunction.getName());
		builder.append("(");
		// Example for "f(a, b)": "f(" is 2 characters, so the start is 2 and the end, taken after
		// "a" is appended, is 3; with zero params both stay -1 and the text is "f()".
		int firstArgStartPos = -1, firstArgEndPos=-1;
		for(int i=0; i< pParamCount; ++i){
			if (i!=0){ 
				builder.append(", ");
			}
			else{
				firstArgStartPos = builder.length();
			}
			
			builder.append(mFunction.getArguments().get(i).getName());
			// After the first argument, record where it ends
			if (i==0) firstArgEndPos = builder.length();
		}
		
		builder.append(")");
		return new FunctionVariant(this, builder.toString(), pParamCount, firstArgStartPos, firstArgEndPos);
	}
	
	/**
	 * Gets a list of function variants
	 * @return
	 */
	public FunctionVariant[] getFunctionVariants(){
		if (mFunctionVariants==null){
			// One variant per count from the minimum to the declared size. Example: 3 arguments
			// with 1 mandatory give 3 - 1 + 1 = 3 variants, with counts 1, 2 and 3.
			final int nbVariants =  mFunction.getArguments().size()- this.getMinRequiredArgument()+1; 
			FunctionVariant[] functionVariants = new FunctionVariant[nbVariants];
			
			for(int i=0; i<nbVariants; ++i)
				functionVariants[i] = getFunctionVariant(getMinRequiredArgument()+i);
			
			mFunctionVariants = functionVariants;
		}
		
		return mFunctionVariants;
	}
	
	public IFunction getFunction(){
		return mFunction;
	}
	
}
