package app.core

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference

/** Stand-in for WorkManager's preference insertion (generated code there): stores a key and its long value. */
class PreferenceInsertion(@JvmField val holder: DataHolder, database: RoomDatabase, @JvmField val mode: Int) :
    EntityInsertionAdapter<Preference>(database) {
    override fun createQuery() = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: Preference) {
        if (value.mKey == null) statement.bindNull(1) else statement.bindString(1, value.mKey)
        if (value.mValue == null) statement.bindNull(2) else statement.bindLong(2, value.mValue!!)
    }
}
