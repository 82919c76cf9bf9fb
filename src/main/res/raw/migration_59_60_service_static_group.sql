CREATE TABLE IF NOT EXISTS `service_static_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tenant_case_id` TEXT, `service_id` INTEGER NOT NULL, `name` TEXT, `permission` INTEGER);
CREATE INDEX IF NOT EXISTS `index_service_static_group_tenant_case_id` ON `service_static_group` (`tenant_case_id`);
