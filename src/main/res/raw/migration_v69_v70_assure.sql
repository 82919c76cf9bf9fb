CREATE TABLE IF NOT EXISTS `assure_alert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, `description` TEXT);
CREATE TABLE IF NOT EXISTS `assure_hub` (`tenant_id` TEXT, `hub_id` TEXT, PRIMARY KEY(`tenant_id`));
