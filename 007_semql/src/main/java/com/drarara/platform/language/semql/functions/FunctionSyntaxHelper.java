/*
 * Derives call-syntax information from a function definition's argument list. The constructor
 * counts mandatory and optional arguments once, rejecting orders it cannot describe; the getters
 * then give the argument-count bounds, a full syntax string with optional parts in brackets, and
 * one variant per allowed argument count. Variants are built on first request and cached, each
 * holding its call text, its parameter count and the span of its first argument.
 */
package com.drarara.platform.language.semql.functions;

import java.util.List;

public class FunctionSyntaxHelper {
	
	/**
	 * Equality and hash use only the call text, so two variants with the same text are equal even
	 * when they come from different helpers.
	 */
	public static class FunctionVariant {
		
		private String mStringRepresentation;
		private int mParamCount; 
		private FunctionSyntaxHelper mHelper;
		/**
		 * Character positions in the call text where the first argument name starts and ends; both
		 * stay -1 for a variant with no parameters.
		 */
		private int mFirstParamStartPos = -1;
		private int mFirstParamEndPos = -1;
		
		public FunctionVariant(FunctionSyntaxHelper pHelper,String pStringRepresentation, int pNbParam, int pFirstParamStartPos, int pFirstParamEndPos) {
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
		
		public int getParamCount() {
			return mParamCount;
		}
		
		@Override
		public String toString() {
			return mStringRepresentation;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime
					* result
					+ ((mStringRepresentation == null) ? 0
							: mStringRepresentation.hashCode());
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
	
	private IFunction mFunction;
	
	private int mNbMandatory;
	private int mNbOptional;
	private boolean mLastIsVarArray;	
	private FunctionVariant[] mFunctionVariants;
	
	public FunctionSyntaxHelper(IFunction pFunction) {
		mFunction = pFunction;
		initArgsInfo();
	}
	
	private void initArgsInfo() {
		List<IArgument> args = mFunction.getArguments();
		mNbMandatory = 0;
		mNbOptional = 0;
		mLastIsVarArray = false;
		// Arguments must be mandatory first, then optional; a vararray may not follow an optional
		// argument. A mandatory vararray counts as mandatory, and an optional one is counted in
		// neither total.
		for(int i = 0; i<args.size(); i++) {
			IArgument currentArg = args.get(i);
			if(! currentArg.isVarArray() ) {
				if(!currentArg.isOptional()) {
					mNbMandatory++;
					if( mNbOptional!=0 ) {
						throw new RuntimeException("Invalid function definition can't have mandatory arguments after optional arguments.");
					}
				} else {
					mNbOptional++;
				}
			} else {
				mLastIsVarArray = true;
				if(!currentArg.isOptional()) {
					mNbMandatory++;
				}
				if( mNbOptional!=0 ) {
					throw new RuntimeException("Invalid function definition: A function cannot have optional argument followed by vararray arguments.");
				}
			}
		}
	}
	
	public int getNbMandatory() {
		return mNbMandatory;
	}
	public int getNbOptional() {
		return mNbOptional;
	}
	
	public boolean isVarArray() {
		return mLastIsVarArray;
	}
	
	/**
	 * Any vararray lifts the upper bound to Integer.MAX_VALUE; otherwise it is mandatory plus
	 * optional, e.g. 1 + 2 = 3.
	 */
	public int getMaxSupportedArgument() {
		if(mLastIsVarArray) {
			return Integer.MAX_VALUE;
		}
		return mNbMandatory + mNbOptional;
	}
	
	public int getMinRequiredArgument() {
		return mNbMandatory;
	}
	
	public String getFullSyntax() {
		StringBuilder builder = new StringBuilder();
		builder.append(mFunction.getName());
		builder.append("(");
		
		boolean first = true;
		int nbOptional = 0;
		// Example: a mandatory, b and c optional give f(a [, b [, c]]); each optional argument
		// opens a bracket, all closed together after the loop, and a vararray name gets ...
		// appended.
		for(IArgument arg: mFunction.getArguments()) {
			if(arg.isOptional()) {
				if(!first) {
					builder.append(" [, ");
				} else {
					builder.append("[");
				}
				nbOptional++;
			}else if(!first) {
				builder.append(", ");
			}
			
			builder.append(arg.getName());

			if(arg.isVarArray()) {
				builder.append("...");
			}
			
			first = false;
			
		}
		for(int i=0; i< nbOptional; i++) {
			builder.append("]");
		}
		builder.append(")");
		return builder.toString();
	}
	
	private FunctionVariant getFunctionVariant(int pParamCount) {
		// Counts outside the range from the minimum to the number of declared arguments throw
		// IllegalArgumentException; a vararray appears once, by its name.
		if( pParamCount<getMinRequiredArgument() || pParamCount>mFunction.getArguments().size()) {
			throw new IllegalArgumentException("Invalid param count");
		}
		StringBuilder builder = new StringBuilder();
		builder.append(mFunction.getName());
		builder.append("(");
		int firstArgStartPos = -1;
		int firstArgEndPos = -1;
		for(int i = 0; i<pParamCount; i++) {
			if(i!=0) {
				builder.append(", ");
			} else {
				// Taken before the name is appended: for a function named f the text so far is f(,
				// so the first argument starts at 2 and, after a, ends at 3.
				firstArgStartPos = builder.length();
			}
			builder.append(mFunction.getArguments().get(i).getName());
			if (i==0) {
				firstArgEndPos = builder.length();
			}
		}
		builder.append(")");
		return new FunctionVariant(this, builder.toString(), pParamCount, firstArgStartPos,firstArgEndPos);
	}
	
	public FunctionVariant[] getFunctionVariants() {
		if(mFunctionVariants==null) {
			// One variant per count from the minimum up to all declared arguments, e.g. three
			// arguments with one mandatory give variants of 1, 2 and 3 parameters.
			int nbVariants = mFunction.getArguments().size() - getMinRequiredArgument() + 1;
			FunctionVariant[] functionVariants = new FunctionVariant[nbVariants];
			for(int i = 0; i<nbVariants; i++) {
				functionVariants[i] = getFunctionVariant(getMinRequiredArgument() + i);
			}
			mFunctionVariants = functionVariants;
		}
		return mFunctionVariants;
	}
	
	public IFunction getFunction() {
		return mFunction;
	}
}
