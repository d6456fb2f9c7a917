/*
 * Holds one subordinate's vacation as display-ready strings plus a status. Its value semantics are
 * written out by hand: equals compares all eight properties, hashCode combines the same eight, and
 * toString lists them. Because both cover the same fields, equal items always hash alike.
 */
package com.alveno.portal.feature.vacations.subordinate.vacationslist

import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel

class SubordinateVacationUIModel(val id: Int, val personnelNumber: String, val title: String, val dates: String, val status: VacationStatusUIModel, val approverName: String?, val enterprise: String, val department: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubordinateVacationUIModel) return false
    if (id != other.id) return false
    if (personnelNumber != other.personnelNumber) return false
    if (title != other.title) return false
    if (dates != other.dates) return false
    if (status != other.status) return false
    // approverName is the only nullable property. String? inequality treats two nulls as equal.
    if (approverName != other.approverName) return false
    if (enterprise != other.enterprise) return false
    if (department != other.department) return false
    return true
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, in declaration order. For id 1 the
   * second step gives 31 * 1 + personnelNumber.hashCode(). A null approverName adds 0.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + personnelNumber.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + dates.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + (approverName?.hashCode() ?: 0)
    result = 31 * result + enterprise.hashCode()
    result = 31 * result + department.hashCode()
    return result
  }

  override fun toString(): String = "SubordinateVacationUIModel(" +
    "id=$id, " +
    "personnelNumber=$personnelNumber, " +
    "title=$title, " +
    "dates=$dates, " +
    "status=$status, " +
    "approverName=$approverName, " +
    "enterprise=$enterprise, " +
    "department=$department" +
    ")"
}
