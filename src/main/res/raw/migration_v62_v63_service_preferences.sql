CREATE TABLE IF NOT EXISTS `service_preferences` (`id` INTEGER, `created_date_time` INTEGER, `updated_date_time` INTEGER, `service_id` INTEGER, `value` TEXT, `key` TEXT, PRIMARY KEY(`id`));
CREATE INDEX IF NOT EXISTS `index_service_preferences_service_id` ON `service_preferences` (`service_id`);
