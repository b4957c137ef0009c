/*
 * Identifies a branch by a non-null ModelName plus a branch number, both fixed at creation through
 * create. Two ids are equal only when the model names are equal and the numbers match, and
 * Objects.hash over both fields keeps hashing consistent with that.
 */
package com.drarara.mdm.core.domain;

import java.util.Objects;

/**
 * Identifies a branch of a model: the model name and the branch number.
 */
public final class ModelBranchId {

    private final ModelName modelName;
    private final long branchNumber;

    private ModelBranchId(ModelName modelName, long branchNumber) {
        this.modelName = Objects.requireNonNull(modelName);
        this.branchNumber = branchNumber;
    }

    public static ModelBranchId create(ModelName modelName, long branchNumber) {
        return new ModelBranchId(modelName, branchNumber);
    }

    public ModelName modelName() {
        return modelName;
    }

    public long branchNumber() {
        return branchNumber;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelBranchId && modelName.equals(((ModelBranchId) other).modelName)
                && branchNumber == ((ModelBranchId) other).branchNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelName, branchNumber);
    }

    @Override
    public String toString() {
        // ModelName prints as its plain name, so model Customers on branch 2 gives Customers [2].
        return modelName + " [" + branchNumber + "]";
    }
}
