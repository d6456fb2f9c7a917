/*
 * Calls a stored two-argument callback with the id and then the name of one InsuranceFileUIModel
 * whenever invoke runs.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import app.insurance.claim2.InsuranceFileUIModel;

public final class ClaimDetailsFileClickAction implements mc.a_2 {
    public final int kind;
    public final mc.e_2 callback;
    public final InsuranceFileUIModel attachment;

    public ClaimDetailsFileClickAction(mc.e_2 binaryCallback,
                                       InsuranceFileUIModel insuranceFileUIModel, int i) {
        this.kind = i;
        this.callback = binaryCallback;
        this.attachment = insuranceFileUIModel;
    }

    @Override
    public final Object invoke() {
        // Both values of kind take the same path. id and name are read from attachment at invoke
        // time, not at construction, and invoke returns Zb.l.a.
        switch (this.kind) {
            case 0:
                InsuranceFileUIModel insuranceFileUIModel = this.attachment;
                String id = insuranceFileUIModel.id;
                String name = insuranceFileUIModel.name;
                this.callback.invoke(id, name);
                return Zb.l.a;
            default:
                InsuranceFileUIModel insuranceFileUIModel2 = this.attachment;
                String id2 = insuranceFileUIModel2.id;
                String name2 = insuranceFileUIModel2.name;
                this.callback.invoke(id2, name2);
                return Zb.l.a;
        }
    }
}
