/*
 * Names one edition within a model branch by pairing a non-null ModelBranchId with an edition
 * number; the model name is not stored here but read through the branch id. Equality and hashing
 * cover the whole branch id, that is model name and branch number, plus the edition number, and
 * toString returns the qualified name.
 */
package com.drarara.mdm.core.domain;

import java.util.Objects;

/**
 * Identifies an edition of a model: the model branch and the edition number.
 */
public final class ModelEditionId {

    private final ModelBranchId modelBranchId;
    private final long editionNumber;

    private ModelEditionId(ModelBranchId modelBranchId, long editionNumber) {
        this.modelBranchId = Objects.requireNonNull(modelBranchId);
        this.editionNumber = editionNumber;
    }

    public static ModelEditionId create(ModelBranchId modelBranchId, long editionNumber) {
        return new ModelEditionId(modelBranchId, editionNumber);
    }

    public ModelBranchId modelBranchId() {
        return modelBranchId;
    }

    public ModelName modelName() {
        return modelBranchId.modelName();
    }

    public long editionNumber() {
        return editionNumber;
    }

    /**
     * @return the model name followed by the branch and edition numbers, e.g. "Customers [0.3]"
     */
    public String modelEditionQualifiedName() {
        // The numbers are joined as text, not formatted as a decimal, so edition 10 of branch 1
        // prints as [1.10] and edition 1 as [1.1].
        return modelName().nameString() + " [" + modelBranchId.branchNumber() + "." + editionNumber + "]";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelEditionId && modelBranchId.equals(((ModelEditionId) other).modelBranchId)
                && editionNumber == ((ModelEditionId) other).editionNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelBranchId, editionNumber);
    }

    @Override
    public String toString() {
        return modelEditionQualifiedName();
    }
}
