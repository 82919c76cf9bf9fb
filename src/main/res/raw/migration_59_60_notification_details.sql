CREATE TABLE IF NOT EXISTS `notification_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `created_date_time` INTEGER, `type` INTEGER, `notifications_id` INTEGER NOT NULL);
