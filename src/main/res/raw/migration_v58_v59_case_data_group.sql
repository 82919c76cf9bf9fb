CREATE TABLE IF NOT EXISTS `case_data_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_id` INTEGER, `case_id` INTEGER, `permission` INTEGER, `server_id` INTEGER, `created_by` INTEGER, `updated_by` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `service_data_group_id` INTEGER, `is_deleted` INTEGER, `is_synced` INTEGER);
CREATE INDEX IF NOT EXISTS `index_case_data_group_case_id` ON `case_data_group` (`case_id`);
CREATE INDEX IF NOT EXISTS `index_case_data_group_server_id` ON `case_data_group` (`server_id`);
