/*
 * Declares no methods; PdDbUtil casts instances to PdRecordDaoImpl for every operation.
 */
package com.valtaza.jalnonor.lib.db;

public interface PdRecordDao {
}
