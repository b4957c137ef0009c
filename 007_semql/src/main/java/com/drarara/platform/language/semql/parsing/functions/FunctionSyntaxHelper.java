/*
 * Derives syntax details for an IFunction. At construction it counts required and optional
 * arguments and notes any vararg, rejecting definitions where a required or vararg argument
 * follows an optional one. From those counts it reports min and max argument counts and a
 * bracketed full syntax. It also lazily builds one FunctionVariant per allowed argument count.
 */
package com.drarara.platform.language.semql.parsing.functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class FunctionSyntaxHelper {
	/**
	 * One call template for a fixed argument count; equals and hashCode use only the string, so
	 * equal text means equal variants whatever the helper or counts.
	 */
	public static class FunctionVariant {
		private final String stringRepresentation;
		private final int paramCount;
		private final FunctionSyntaxHelper helper;
		/**
		 * Character offsets of the first argument name within stringRepresentation (end
		 * exclusive), or -1 when the variant has zero parameters.
		 */
		private final int firstParamStartPos;
		private final int firstParamEndPos;

		public FunctionVariant(FunctionSyntaxHelper pHelper, String pStringRepresentation, int nbParam,
				int firstParamStartPos, int firstParamEndPos) {
			super();
			this.helper = pHelper;
			this.stringRepresentation = pStringRepresentation;
			this.paramCount= nbParam;
			this.firstParamStartPos = firstParamStartPos;
			this.firstParamEndPos = firstParamEndPos;
		}

		public String getStringRepresentation() {
			return stringRepresentation;
		}

		public int getFirstParamStartPos() {
			return firstParamStartPos;
		}

		public int getFirstParamEndPos() {
			return firstParamEndPos;
		}

		public int getParamCount() {
			return paramCount;
		}

		@Override
		public String toString() {
			return this.stringRepresentation;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime
					* result
					+ ((this.stringRepresentation == null) ? 0
							: this.stringRepresentation.hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			final FunctionVariant other = (FunctionVariant) obj;
			// Two variants whose strings are both null are equal.
			if (this.stringRepresentation == null) {
				if (other.stringRepresentation != null)
					return false;
				else {
					return true;
				}
			} else if (!this.stringRepresentation
					.equals(other.stringRepresentation))
				return false;
			return true;
		}

		public FunctionSyntaxHelper getFunctionHelper() {
			return helper;
		}
	}

	private final IFunction function;
	private int nbRequired;
	private int nbOptional;
	private boolean lastIsVarArray;
	/**
	 * Null until the first getFunctionVariants call fills it with an unmodifiable list.
	 */
	private List<FunctionVariant> functionVariants;

	public FunctionSyntaxHelper(IFunction function){
		this.function=function;
		this.initArgsInfo();
	}

	/**
	 * Example: arguments (a, b optional, c optional) give nbRequired 1 and nbOptional 2, while (a
	 * optional, b) throws when b is reached. A non-optional vararg also counts as required.
	 */
	private void initArgsInfo(){
		List<IArgument> args = this.function.getArguments();
		this.nbRequired=0;
		this.nbOptional=0;
		this.lastIsVarArray=false;
		for (int i =0;i<args.size();i++){
			IArgument currentArg  = args.get(i);
			if (!currentArg.isVarArray()){
				if (!currentArg.isOptional()){
					this.nbRequired++;
					if (this.nbOptional!=0){
						throw new RuntimeException("Invalid function definition can't have mandatory arguments after optional arguments.");
					}
				}else{
					this.nbOptional++;
				}
			}else{
				// Set for a vararg at any position, not only the last one.
				this.lastIsVarArray=true;
				if (!currentArg.isOptional()){
					this.nbRequired++;
				}
				if (this.nbOptional!=0){
					throw new RuntimeException("Invalid function definition: A function cannot have optional argument followed by vararray arguments.");
				}
			}
		}
	}

	public int getNbOptional() {
		return nbOptional;
	}

	public boolean isVarArray() {
		return lastIsVarArray;
	}

	public int getMaxSupportedArgument(){
		// A vararg makes the upper bound unlimited.
		if (this.lastIsVarArray){
			return Integer.MAX_VALUE;
		}else{
			return  this.nbRequired + this.nbOptional;
		}
	}

	public int getMinRequiredArgument(){
		return  this.nbRequired ;
	}

	/**
	 * Example: f with a, optional b and optional c gives f(a [, b [, c]]), with one closing
	 * bracket per optional argument appended at the end; an optional first argument x gives
	 * f([x]), and a vararg name gets "...".
	 */
	public String getFullSyntax(){
		StringBuilder builder = new StringBuilder();
		builder.append(this.function.getName());
		builder.append("(");
		boolean first = true;
		int nbOptional=0;
		for (IArgument arg:this.function.getArguments()){
			if (arg.isOptional()){
				if (!first){
					builder.append(" ").append("[").append(", ");
				}else{
					builder.append("[");
				}
				nbOptional++;
			}else{
				if (!first){
					builder.append(", ");
				}
			}
			builder.append(arg.getName());
			if (arg.isVarArray()){
				builder.append("...");
			}
			first=false;
		}
		for(int i =0 ;i<nbOptional;i++){
			builder.append("]");
		}
		builder.append(")");
		return builder.toString();
	}

	/* must be called outside init args */
	private FunctionVariant getFunctionVariant(int pParamCount){
		// Allowed counts run from the required count to the declared argument count, so even with
		// a vararg the top count is the declared size rather than MAX_VALUE.
		if (pParamCount>=this.getMinRequiredArgument() && pParamCount<=this.function.getArguments().size()){

			StringBuilder builder = new StringBuilder();
			builder.append(this.function.getName());
			builder.append("(");
			int firstArgStartPos=-1;
			int firstArgEndPos=-1;
			// Example: f(a, b) with count 2 sets the start to 2 after "f(" and the end to 3 after
			// "a", giving f(a, b).
			for (int i=0; i<pParamCount;i++){
				if (i!=0)
					builder.append(", ");
				else
					firstArgStartPos=builder.length();
				builder.append(this.function.getArguments().get(i).getName());
				if (i==0)
					firstArgEndPos=builder.length();
			}
			builder.append(")");
			return new FunctionVariant(this, builder.toString(), pParamCount, firstArgStartPos, firstArgEndPos);
		}else{
			throw new IllegalArgumentException("Invalid param count");
		}
	}

	public FunctionVariant[] getFunctionVariants(){
		if (this.functionVariants==null){
			this.functionVariants=buildVariants();
		}
		// Returns a new array on each call, so callers cannot change the cached list.
		return this.functionVariants.toArray(new FunctionVariant[0]);
	}

	@Nonnull
	private List<FunctionVariant> buildVariants() {
		// One variant per count from the minimum up to the declared size; for example, 3 arguments
		// with 1 required give variants for counts 1, 2 and 3.
		int nbVariants = this.function.getArguments().size() - this.getMinRequiredArgument()+1;
		List<FunctionVariant> variants = new ArrayList<FunctionVariant>(nbVariants);
		for (int i =0; i < nbVariants;i++){
			variants.add(this.getFunctionVariant(this.getMinRequiredArgument()+i));
		}
		return Collections.unmodifiableList(variants);
	}

	public IFunction getFunction() {
		return function;
	}
}
